/*
 * Names the third-party account record to unbind, by its id. AccountService.unBind sends it, and
 * validation rejects a null thirdId with the given message.
 */
package com.garraro.user.dto.request.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 解除第三方账号绑定入参
 */
@Data
@ApiModel("解除第三方绑定入参")
public class UnBindReq implements Serializable {

    private static final long serialVersionUID = 5502436150938824017L;

    @ApiModelProperty(value = "第三方账号记录ID", required = true)
    @NotNull(message = "第三方账号ID为空")
    private Long thirdId;
}
