package com.garraro.user.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.garraro.frame.common.util.HeadParamTl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * @Description 注册入参
 */
@Data
@ApiModel("用户注册入参")
public class RegisterRequest extends HeadParamTl implements Serializable{


    /**
     * 客户登陆账号：手机号
     */
    @ApiModelProperty( notes = "手机号",required= true)
    @NotEmpty(message = "手机号为空")
    private String customerName;
    /**
     * 密码
     */
    @ApiModelProperty( notes = "密码",required= true)
    private String password;
    /**
     * 验证码验证类型
     */
    private String registerVerificationType;
    /**
     * 验证码
     */
    @ApiModelProperty( notes = "验证码",required= true)
    private String checkCode;
    /**
     * 注册类型
     */
    private String registerType;

    /**
     * Defaults to true; only the service's own callers turn it off, a request body can't.
     */
    @JsonIgnore
    private Boolean codeIsRequired = true;


}
