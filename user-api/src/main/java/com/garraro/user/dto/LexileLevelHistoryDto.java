package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 蓝思值测评历史
 */
@Data
@ApiModel("蓝思值测评历史")
public class LexileLevelHistoryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("等级编码")
    private String levelCode;

    @ApiModelProperty("蓝思值")
    private String lexileLevel;

    /**
     * Boxed, as on the history row it is copied from; the rank lookup unboxes it.
     */
    @ApiModelProperty("测评时年龄")
    private Integer age;

    @ApiModelProperty("测评日期(yyyy-MM-dd)")
    private String showTime;

    @ApiModelProperty("同龄蓝思值排名")
    private String lexileRank;
}
