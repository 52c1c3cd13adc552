/*
 * Carries the client's fields for updating an existing product, checked through Bean Validation
 * and documented for Swagger. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString from the fields, so adding or renaming a field changes those methods and the API
 * contract alike. When validation runs, id and every numeric setting must be non-null and name
 * must be non-empty. Only description may be left null.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 产品信息更新入参数
 */
@ApiModel("更新产品信息入参")
@Data
public class UpdateProductRequest implements Serializable {
    /**
     * Fixed explicitly so instances serialized earlier still deserialize after a recompile;
     * changing it makes those stored forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4632283139895831107L;
    /** 产品id */
    @ApiModelProperty(notes = "产品id", required = true)
    @NotNull
    private Long id;
    /** 产品（服务）名称 */
    @ApiModelProperty(notes = "产品（服务）名称", required = true)
    @NotEmpty(message = "产品（服务）名称 不能为空")
    private String name;
    /** 学科(1:英语 2:语文 3:数学） */
    @NotNull
    @ApiModelProperty(notes = "学科（1:英语 2:语文 3:数学）,required=true")
    private Long subjectType;
    /** 授课类型（1:1vs1,2:1vs2,3:1vs3,4:1vs4,10:大会堂） */
    @NotNull
    @ApiModelProperty(notes = "授课类型（1:1vs1 2:1vs2 3:1vs3 4:1vs4 10:大会堂）", required = true)
    private Long teachingType;
    /** 课程时长(单位:分钟)  */
    @NotNull
    @ApiModelProperty(notes = "课程时长（单位：分钟）", required = true)
    private Long courseDuration;
    /** 课程间隙时长(单位：分钟) */
    @NotNull
    @ApiModelProperty(notes = "课程间隙时长（单位：分钟）", required = true)
    private Long intervalTime;
    /** 每堂最低警示价（人民币，单位：分） */
    @NotNull
    @ApiModelProperty(notes = "每堂最低警示价（人民币，单位：分）", required = true)
    private Long perMinimumPrice;
    /** 可提前订课时间（单位：分） */
    @NotNull
    @ApiModelProperty(notes = "可提前订课时间（单位：分）", required = true)
    private Long advanceReserveTime;
    /** 可提前取消时间(单位：分） */
    @NotNull
    @ApiModelProperty(notes = "可提前取消时间（单位：分）", required = true)
    private Long advanceCancelTime;
    /** 可提前进教室时间（单位：分） */
    @NotNull
    @ApiModelProperty(notes = "可提前进教室时间（单位：分）", required = true)
    private Long advanceEnterTime;
    /** 产品（服务）描述 */
    @ApiModelProperty(value = "产品（服务）描述")
    private String description;
}
