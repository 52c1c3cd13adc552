/*
 * Selects one Lexile assessment by user and level code. Both must be non-empty when validated, and
 * they match the uid and levelCode fields of LexileLevelHistoryDto.
 */
package com.garraro.user.dto.request.lexile;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 按等级查询某次蓝思评测详情入参
 */
@Data
@ApiModel("按等级查询蓝思评测详情入参")
public class LexileLevelRequest implements Serializable {

    private static final long serialVersionUID = -4302710962834457831L;

    @ApiModelProperty(notes = "用户uid", required = true)
    @NotEmpty
    private String uid;

    @ApiModelProperty(notes = "等级编码", required = true)
    @NotEmpty
    private String levelCode;
}
