/*
 * Summary figures for a learning report: study time, completed-course count, read-along accuracy,
 * books read, looked-up words, quiz accuracy and rank. Every figure is held as a String, so any
 * formatting or units are decided by whoever fills it. The class offers plain accessors plus
 * toString, equals and hashCode over all seven fields in the same order. equals and hashCode stay
 * consistent because both use exactly these fields. A canEqual hook keeps equality symmetric with
 * subclasses.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "学习报告信息")
public class LearnReportDto implements Serializable {

    private static final long serialVersionUID = 218964747956197486L;

    /**
     * Even counts and rates are held as text, so "5" and "05" are different values and no
     * arithmetic happens here.
     */
    @ApiModelProperty(notes = "学习课程时间")
    private String learnTime;

    @ApiModelProperty(notes = "完成课程数")
    private String learnCount;

    @ApiModelProperty(notes = "跟读准确率")
    private String wordFollowAccuracyRate;

    @ApiModelProperty(notes = "阅读绘本数")
    private String readBookCount;

    @ApiModelProperty(notes = "查询词汇数")
    private String queryRecords;

    @ApiModelProperty(notes = "测验准确率")
    private String testAccuracyRate;

    /**
     * The rank is text as well, so comparing two reports' ranks means parsing them first.
     */
    @ApiModelProperty(notes = "学习排名")
    private String learnRank;

    public String getLearnTime() {
        return learnTime;
    }

    public String getLearnCount() {
        return learnCount;
    }

    public String getWordFollowAccuracyRate() {
        return wordFollowAccuracyRate;
    }

    public String getReadBookCount() {
        return readBookCount;
    }

    public String getQueryRecords() {
        return queryRecords;
    }

    public String getTestAccuracyRate() {
        return testAccuracyRate;
    }

    public String getLearnRank() {
        return learnRank;
    }

    /**
     * The setters store values unchanged and never reject null or empty strings.
     */
    public void setLearnTime(String learnTime) {
        this.learnTime = learnTime;
    }

    public void setLearnCount(String learnCount) {
        this.learnCount = learnCount;
    }

    public void setWordFollowAccuracyRate(String wordFollowAccuracyRate) {
        this.wordFollowAccuracyRate = wordFollowAccuracyRate;
    }

    public void setReadBookCount(String readBookCount) {
        this.readBookCount = readBookCount;
    }

    public void setQueryRecords(String queryRecords) {
        this.queryRecords = queryRecords;
    }

    public void setTestAccuracyRate(String testAccuracyRate) {
        this.testAccuracyRate = testAccuracyRate;
    }

    public void setLearnRank(String learnRank) {
        this.learnRank = learnRank;
    }

    /**
     * All seven fields are printed, with null values shown as the text "null". No field is masked.
     */
    @Override
    public String toString() {
        return "LearnReportDto(learnTime=" + this.getLearnTime() + ", learnCount=" + this.getLearnCount() + ", wordFollowAccuracyRate=" + this
                .getWordFollowAccuracyRate() + ", readBookCount=" + this.getReadBookCount() + ", queryRecords=" + this
                .getQueryRecords() + ", testAccuracyRate=" + this.getTestAccuracyRate() + ", learnRank=" + this
                .getLearnRank() + ")";
    }

    /**
     * Fields are checked in declaration order and comparison stops at the first mismatch. Two
     * nulls match, while a null and a value do not. Comparison is by exact string equality, so "1"
     * and "1.0" differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LearnReportDto)) {
            return false;
        }
        LearnReportDto other = (LearnReportDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$learnTime = this.getLearnTime();
        final Object other$learnTime = other.getLearnTime();
        if (this$learnTime == null ? other$learnTime != null : !this$learnTime.equals(other$learnTime)) {
            return false;
        }
        final Object this$learnCount = this.getLearnCount();
        final Object other$learnCount = other.getLearnCount();
        if (this$learnCount == null ? other$learnCount != null : !this$learnCount.equals(other$learnCount)) {
            return false;
        }
        final Object this$wordFollowAccuracyRate = this.getWordFollowAccuracyRate();
        final Object other$wordFollowAccuracyRate = other.getWordFollowAccuracyRate();
        if (this$wordFollowAccuracyRate == null ? other$wordFollowAccuracyRate != null : !this$wordFollowAccuracyRate.equals(other$wordFollowAccuracyRate)) {
            return false;
        }
        final Object this$readBookCount = this.getReadBookCount();
        final Object other$readBookCount = other.getReadBookCount();
        if (this$readBookCount == null ? other$readBookCount != null : !this$readBookCount.equals(other$readBookCount)) {
            return false;
        }
        final Object this$queryRecords = this.getQueryRecords();
        final Object other$queryRecords = other.getQueryRecords();
        if (this$queryRecords == null ? other$queryRecords != null : !this$queryRecords.equals(other$queryRecords)) {
            return false;
        }
        final Object this$testAccuracyRate = this.getTestAccuracyRate();
        final Object other$testAccuracyRate = other.getTestAccuracyRate();
        if (this$testAccuracyRate == null ? other$testAccuracyRate != null : !this$testAccuracyRate.equals(other$testAccuracyRate)) {
            return false;
        }
        final Object this$learnRank = this.getLearnRank();
        final Object other$learnRank = other.getLearnRank();
        if (this$learnRank == null ? other$learnRank != null : !this$learnRank.equals(other$learnRank)) {
            return false;
        }
        return true;
    }

    /**
     * canEqual is consulted on the other object inside equals. A subclass with extra fields should
     * override it so that base and subclass instances do not compare equal in only one direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LearnReportDto;
    }

    /**
     * Seven steps of result * 59 + fieldHash, with 43 used for null. When all fields are null, the
     * value runs 1, 102, 6061, 357642, 21100921, 1244954382, and the later steps overflow int and
     * wrap. That wrapping is harmless for hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $learnTime = this.getLearnTime();
        result = result * PRIME + ($learnTime == null ? 43 : $learnTime.hashCode());
        final Object $learnCount = this.getLearnCount();
        result = result * PRIME + ($learnCount == null ? 43 : $learnCount.hashCode());
        final Object $wordFollowAccuracyRate = this.getWordFollowAccuracyRate();
        result = result * PRIME + ($wordFollowAccuracyRate == null ? 43 : $wordFollowAccuracyRate.hashCode());
        final Object $readBookCount = this.getReadBookCount();
        result = result * PRIME + ($readBookCount == null ? 43 : $readBookCount.hashCode());
        final Object $queryRecords = this.getQueryRecords();
        result = result * PRIME + ($queryRecords == null ? 43 : $queryRecords.hashCode());
        final Object $testAccuracyRate = this.getTestAccuracyRate();
        result = result * PRIME + ($testAccuracyRate == null ? 43 : $testAccuracyRate.hashCode());
        final Object $learnRank = this.getLearnRank();
        result = result * PRIME + ($learnRank == null ? 43 : $learnRank.hashCode());
        return result;
    }
}
