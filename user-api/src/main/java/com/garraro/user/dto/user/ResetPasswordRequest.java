/*
 * Carries the input for resetting a password: the phone number, the new password and an optional
 * SMS code, on top of whatever HeadParamTl declares.
 */
package com.garraro.user.dto.user;

import com.garraro.frame.common.util.HeadParamTl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description 重置密码入参
 */
@Data
@ApiModel("重置密码入参")
public class ResetPasswordRequest extends HeadParamTl implements Serializable {

    private static final long serialVersionUID = 1427730918548126093L;

    /**
     * NotBlank rejects null, empty and whitespace-only values, so a reset request without a phone
     * number or a password fails validation.
     */
    @ApiModelProperty(notes = "手机号", required = true)
    @NotBlank(message = "手机号为空")
    private String customerName;

    @ApiModelProperty(notes = "新密码", required = true)
    @NotBlank(message = "密码为空")
    private String password;

    /**
     * 不为空时先校验短信验证码
     */
    @ApiModelProperty(notes = "验证码")
    private String checkCode;
}
