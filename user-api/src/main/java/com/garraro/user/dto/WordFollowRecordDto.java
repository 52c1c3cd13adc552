/*
 * One read-along attempt in a learning report: the word or sentence read, its recording URL, its
 * duration, and two scores. testScore is an integer; detailScore is a float from the third-party
 * assessment.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 学习报告中的跟读记录
 */
@Data
@ApiModel("跟读记录信息")
public class WordFollowRecordDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("跟读的内容")
    private String content;

    @ApiModelProperty("跟读类型(WORD-单词,SENTENCE-句子)")
    private String contentType;

    @ApiModelProperty("跟读发音地址")
    private String voiceUrl;

    @ApiModelProperty("跟读时长")
    private Integer followReadTime;

    @ApiModelProperty("跟读得分")
    private Integer testScore;

    @ApiModelProperty("第三方评测分数")
    private Float detailScore;

    @ApiModelProperty("跟读时间")
    private Date createTime;
}
