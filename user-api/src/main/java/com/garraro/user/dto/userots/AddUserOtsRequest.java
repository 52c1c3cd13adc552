/*
 * Carries the four values needed to create an admin user: login phone, password, name and role
 * code.
 */
package com.garraro.user.dto.userots;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 添加后台用户请求
 */
@Data
@ApiModel("添加后台用户请求")
public class AddUserOtsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All four fields are NotBlank without a message, so a null, empty or whitespace-only value
     * fails validation with the validator's default message.
     */
    @ApiModelProperty(value = "手机号(登录名)", required = true)
    @NotBlank
    private String phone;

    @ApiModelProperty(value = "密码(明文，服务端以md5保存)", required = true)
    @NotBlank
    private String password;

    @ApiModelProperty(value = "姓名", required = true)
    @NotBlank
    private String name;

    @ApiModelProperty(value = "角色编码", required = true)
    @NotBlank
    private String roleCode;
}
