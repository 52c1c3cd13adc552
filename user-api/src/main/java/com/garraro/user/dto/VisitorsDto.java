/*
 * Input to SecurityService.enVisitorsLogin: a visitor's login name and password, plus identity
 * fields copied from the user record. For a visitor, customerName is the mobile number, so it
 * normally matches mobile.
 */
package com.garraro.user.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 游客登录入参：登录名、密码，以及从用户信息复制来的属性
 */
@Data
@ApiModel("游客登录入参")
public class VisitorsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("登录名(游客的手机号)")
    private String customerName;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("英文名")
    private String enName;

    @ApiModelProperty("是否游客(Y-游客)")
    private String isVisitor;
}
