/*
 * Carries one follow-read submission from a request body to the code that stores it: the text read
 * and its type, where the recording lives, reading time, a star rating and a numeric score, the
 * raw evaluation result, and the user, mission, course, scene, map and level codes. Eleven fields
 * carry Bean Validation constraints, which are checked only when a validator runs on the object;
 * mapCode and levelCode carry none and may stay null. Values enter through setters or data binding
 * and leave through getters, and equals, hashCode and toString read all thirteen fields through
 * those getters.
 */
package com.garraro.user.dto.learn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * @Description: 保存跟读记录入参
 * @Title: SaveFollowRecordRequest
 */

@ApiModel(value = "保存跟读记录入参")
public class SaveFollowRecordRequest {
    @ApiModelProperty(notes = "跟读的内容", required = true)
    @NotEmpty
    private String content;

    /**
     * The notes name SENTENCE or WORD, but nothing here restricts the value to those two, so any
     * non-empty string validates.
     */
    @ApiModelProperty(notes = "跟读类型 注：句子-SENTENCE 单词-WORD", required = true)
    @NotEmpty
    private String contentType;

    @ApiModelProperty(notes = "跟读发音地址(注：oss地址)", required = true)
    @NotEmpty
    private String voiceUrl;

    /**
     * Only null is rejected; zero or a negative number still validates, and no unit is stated in
     * this class.
     */
    @ApiModelProperty(notes = "跟读时长", required = true)
    @NotNull
    private Integer followReadTime;

    /**
     * Described as a 0-5 star rating; the only constraint checked here is non-null, so the range
     * is not enforced by validation.
     */
    @ApiModelProperty(notes = "跟读评测星级 0-5", required = true)
    @NotNull
    private Integer testScore;

    @ApiModelProperty(notes = "跟读评测分数（第三方分数）", required = true)
    @NotNull
    private Float detailScore;

    @ApiModelProperty(notes = "用户UID", required = false)
    @NotEmpty
    private String uid;

    @ApiModelProperty(notes = "关卡编码", required = true)
    @NotEmpty
    private String missionCode;

    @ApiModelProperty(notes = "课程编码", required = true)
    @NotEmpty
    private String courseCode;

    /**
     * Holds the whole raw evaluation response as one string; it is compared in equals, hashed, and
     * printed by toString like any other field.
     */
    @ApiModelProperty(notes = "讯飞评测结果报文", required = true)
    @NotEmpty
    private String testResult;

    /**
     * COURSE or SELF_STUDY per the notes; as with contentType, any non-empty value passes
     * validation.
     */
    @ApiModelProperty(notes = "跟读场景类型(COURSE-课堂模式,SELF_STUDY-自学模式)", required = true)
    @NotEmpty
    private String followType;

    /** 地图编码*/
    private String mapCode;

    /** 关卡编码*/
    private String levelCode;

    /**
     * Plain accessors and mutators follow; equals, hashCode and toString read state only through
     * these getters, so a subclass that overrides a getter changes all three.
     */
    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public Integer getFollowReadTime() {
        return followReadTime;
    }

    public Integer getTestScore() {
        return testScore;
    }

    public Float getDetailScore() {
        return detailScore;
    }

    public String getUid() {
        return uid;
    }

    public String getMissionCode() {
        return missionCode;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getTestResult() {
        return testResult;
    }

    public String getFollowType() {
        return followType;
    }

    public String getMapCode() {
        return mapCode;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setFollowReadTime(Integer followReadTime) {
        this.followReadTime = followReadTime;
    }

    public void setTestScore(Integer testScore) {
        this.testScore = testScore;
    }

    public void setDetailScore(Float detailScore) {
        this.detailScore = detailScore;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMissionCode(String missionCode) {
        this.missionCode = missionCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof SaveFollowRecordRequest)) return false;
        final SaveFollowRecordRequest other = (SaveFollowRecordRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when one side
        // is a subclass that narrows canEqual.
        if (!other.canEqual(this)) return false;
        // Each field pair is compared null-safely: two nulls match, a single null fails, otherwise
        // the field's own equals decides, and the first mismatch returns false.
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$contentType = this.getContentType();
        final Object other$contentType = other.getContentType();
        if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType))
            return false;
        final Object this$voiceUrl = this.getVoiceUrl();
        final Object other$voiceUrl = other.getVoiceUrl();
        if (this$voiceUrl == null ? other$voiceUrl != null : !this$voiceUrl.equals(other$voiceUrl)) return false;
        final Object this$followReadTime = this.getFollowReadTime();
        final Object other$followReadTime = other.getFollowReadTime();
        if (this$followReadTime == null ? other$followReadTime != null : !this$followReadTime.equals(other$followReadTime))
            return false;
        final Object this$testScore = this.getTestScore();
        final Object other$testScore = other.getTestScore();
        if (this$testScore == null ? other$testScore != null : !this$testScore.equals(other$testScore)) return false;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal.
        final Object this$detailScore = this.getDetailScore();
        final Object other$detailScore = other.getDetailScore();
        if (this$detailScore == null ? other$detailScore != null : !this$detailScore.equals(other$detailScore))
            return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final Object this$missionCode = this.getMissionCode();
        final Object other$missionCode = other.getMissionCode();
        if (this$missionCode == null ? other$missionCode != null : !this$missionCode.equals(other$missionCode))
            return false;
        final Object this$courseCode = this.getCourseCode();
        final Object other$courseCode = other.getCourseCode();
        if (this$courseCode == null ? other$courseCode != null : !this$courseCode.equals(other$courseCode))
            return false;
        final Object this$testResult = this.getTestResult();
        final Object other$testResult = other.getTestResult();
        if (this$testResult == null ? other$testResult != null : !this$testResult.equals(other$testResult))
            return false;
        final Object this$followType = this.getFollowType();
        final Object other$followType = other.getFollowType();
        if (this$followType == null ? other$followType != null : !this$followType.equals(other$followType))
            return false;
        final Object this$mapCode = this.getMapCode();
        final Object other$mapCode = other.getMapCode();
        if (this$mapCode == null ? other$mapCode != null : !this$mapCode.equals(other$mapCode)) return false;
        final Object this$levelCode = this.getLevelCode();
        final Object other$levelCode = other.getLevelCode();
        if (this$levelCode == null ? other$levelCode != null : !this$levelCode.equals(other$levelCode))
            return false;
        // Reached only when all thirteen fields match.
        return true;
    }

    /**
     * equals calls this on the other object, so both sides must accept each other before any field
     * is compared.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SaveFollowRecordRequest;
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals, so equal objects get equal hashes; each step
        // multiplies the running total by 59 and adds the next field's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $content = this.getContent();
        // A null field contributes 43, so with every field null the first two steps give
        // 1*59+43=102 and then 102*59+43=6061; int multiplication wraps silently on overflow.
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $contentType = this.getContentType();
        result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
        final Object $voiceUrl = this.getVoiceUrl();
        result = result * PRIME + ($voiceUrl == null ? 43 : $voiceUrl.hashCode());
        final Object $followReadTime = this.getFollowReadTime();
        result = result * PRIME + ($followReadTime == null ? 43 : $followReadTime.hashCode());
        final Object $testScore = this.getTestScore();
        result = result * PRIME + ($testScore == null ? 43 : $testScore.hashCode());
        final Object $detailScore = this.getDetailScore();
        result = result * PRIME + ($detailScore == null ? 43 : $detailScore.hashCode());
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $missionCode = this.getMissionCode();
        result = result * PRIME + ($missionCode == null ? 43 : $missionCode.hashCode());
        final Object $courseCode = this.getCourseCode();
        result = result * PRIME + ($courseCode == null ? 43 : $courseCode.hashCode());
        final Object $testResult = this.getTestResult();
        result = result * PRIME + ($testResult == null ? 43 : $testResult.hashCode());
        final Object $followType = this.getFollowType();
        result = result * PRIME + ($followType == null ? 43 : $followType.hashCode());
        final Object $mapCode = this.getMapCode();
        result = result * PRIME + ($mapCode == null ? 43 : $mapCode.hashCode());
        final Object $levelCode = this.getLevelCode();
        result = result * PRIME + ($levelCode == null ? 43 : $levelCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order with its full value, including the whole
        // evaluation result text, so one logged request can produce a very long line.
        return "SaveFollowRecordRequest(content=" + this.getContent() + ", contentType=" + this.getContentType() + ", voiceUrl=" + this.getVoiceUrl() + ", followReadTime=" + this.getFollowReadTime() + ", testScore=" + this.getTestScore() + ", detailScore=" + this.getDetailScore() + ", uid=" + this.getUid() + ", missionCode=" + this.getMissionCode() + ", courseCode=" + this.getCourseCode() + ", testResult=" + this.getTestResult() + ", followType=" + this.getFollowType() + ", mapCode=" + this.getMapCode() + ", levelCode=" + this.getLevelCode() + ")";
    }


}
