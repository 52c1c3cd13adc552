/*
 * Carries the fields needed to save a teaching product, bound from a request and checked with Bean
 * Validation before use. Only presence is enforced, never value ranges.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below.
 */
@Data
public class SaveProductRequest implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 871678749445571118L;

    @ApiModelProperty(notes = "产品（服务）名称", required = true)
    @NotEmpty(message = "产品（服务）名称 不能为空")
    private String name;

    @ApiModelProperty(notes = "学科（1:英语 2:语文 3:数学）,required=true")
    @NotNull
    private Long subjectType;
    /**
     * Any non-null value passes validation, including codes outside the listed set.
     */
    @ApiModelProperty(notes = "授课类型（1:1vs1 2:1vs2 3:1vs3 4:1vs4 10:大会堂）", required = true)
    @NotNull
    private Long teachingType;

    /**
     * Zero or negative durations are not rejected here.
     */
    @ApiModelProperty(notes = "课程时长（单位：分钟）", required = true)
    @NotNull
    private Long courseDuration;

    @ApiModelProperty(notes = "课程间隙时长（单位：分钟）", required = true)
    @NotNull
    private Long intervalTime;

    /**
     * The price is in fen, so 9900 means 99 yuan.
     */
    @ApiModelProperty(notes = "每堂最低警示价（人民币，单位：分）", required = true)
    @NotNull
    private Long perMinimumPrice;

    @ApiModelProperty(notes = "可提前订课时间（单位：分）", required = true)
    @NotNull
    private Long advanceReserveTime;

    @ApiModelProperty(notes = "可提前取消时间（单位：分）", required = true)
    @NotNull
    private Long advanceCancelTime;

    @ApiModelProperty(notes = "可提前进教室时间（单位：分）", required = true)
    @NotNull
    private Long advanceEnterTime;

    @ApiModelProperty(notes = "创建人id", required = true)
    @NotNull
    private Long createId;

    @ApiModelProperty(notes = "修改人id", required = true)
    @NotNull
    private Long updateId;

    /**
     * Same rule as name: null and "" are rejected.
     */
    @ApiModelProperty(notes = "产品描述", required = true)
    @NotEmpty(message = "产品描述 不能为空")
    private String description;

}
