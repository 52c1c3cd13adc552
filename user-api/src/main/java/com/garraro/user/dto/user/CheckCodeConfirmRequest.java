/*
 * Carries a phone number and a verification code for the password-change code check; validation
 * rejects the request unless both are non-blank.
 */
package com.garraro.user.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

@ApiModel("修改密码校验验证码入参")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckCodeConfirmRequest implements Serializable {

    private static final long serialVersionUID = 791893472422058217L;



    /**
     * Named customerName but holds the phone number; NotBlank rejects null, empty and
     * whitespace-only values.
     */
    @ApiModelProperty( notes = "手机号",required= true)
    @NotBlank(message = "手机号为空")
    private String customerName;

    @ApiModelProperty(notes = "验证码",required= true)
    @NotBlank(message = "验证码不能为空")
    private String checkCode;
}
