/*
 * Carries a request to change a user's energy-stone count: the uid, the amount, whether it is
 * income or spending, the triggering event and a related id. Lombok generates accessors, both
 * constructors and a builder. The validation annotations require uid, stoneNum, opperType, timex
 * and description.
 */
package com.garraro.user.dto.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 账户收支请求
 */
@ApiModel(value = "修改用户能量石数量")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ModifyUserStoneRequest implements Serializable {
    private static final long serialVersionUID = -7221659089365253987L;

    @ApiModelProperty(notes = "用户uid", required = true)
    @NotEmpty
    private String uid;

    @ApiModelProperty(notes = "能量石数量", required = true)
    @NotNull
    private Integer stoneNum;

    @ApiModelProperty(notes = "收支标识 （+ 代表 收入 “-” -- 消费）", required = true)
    @NotNull
    private MoneyChangeTypeEnum opperType;

    /**
     * 请看 EventTypeEnum
     */
    @ApiModelProperty(notes = "收支类型 (PASS_MISSION-闯关成功,LEXILE_TEST-蓝思评测)", required = true)
    private EventTypeEnum eventType;

    /**
     * Described as a timestamp for preventing duplicate processing, but this class only enforces
     * that it is non-null.
     */
    @NotNull
    @ApiModelProperty(notes = "时间戳，防重复处理", required = true)
    private Long timex;

    /**
     * Swagger marks relationId and eventType required, yet no validation annotation enforces
     * either.
     */
    @ApiModelProperty(notes = "关联id (如关联的关卡id，用户某次评测id)", required = true)
    private String relationId;

    @NotNull
    @ApiModelProperty(notes = "描述", required = true)
    private String description;

    private String orderNo;
}
