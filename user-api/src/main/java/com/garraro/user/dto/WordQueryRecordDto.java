/*
 * One dictionary lookup in a learning report: the word, its definition, when it was looked up, and
 * whether the word is on the user's word wall.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 学习报告中的查词记录
 */
@Data
@ApiModel("查词记录信息")
public class WordQueryRecordDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("单词")
    private String word;

    @ApiModelProperty("释义")
    private String desc;

    @ApiModelProperty("是否在单词墙中")
    private Boolean inWordWall;

    @ApiModelProperty("查词时间")
    private Date createTime;
}
