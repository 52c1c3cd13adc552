/*
 * Asks for one user's Lexile assessment history by uid. @NotEmpty rejects a null or empty uid but,
 * unlike @NotBlank, lets a whitespace-only uid through.
 */
package com.garraro.user.dto.request.lexile;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 蓝思评测历史查询入参
 */
@Data
@ApiModel("蓝思评测历史查询入参")
public class LexileEvaluationRequest implements Serializable {

    private static final long serialVersionUID = 6921457403325136158L;

    @ApiModelProperty(notes = "用户uid", required = true)
    @NotEmpty
    private String uid;
}
