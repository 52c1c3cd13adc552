/*
 * Holds one admin user as returned to callers, pairing the role code with a readable role name and
 * leaving out the password.
 */
package com.garraro.user.dto.userots;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 后台用户列表的一行，不含密码
 */
@Data
@ApiModel("后台用户信息")
public class UserOtsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户UID")
    private String uid;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;

    /**
     * Status is a plain string rather than an enum, so this class does not limit it to the three
     * listed codes.
     */
    @ApiModelProperty("数据状态(NORMAL-正常,DELETE-删除,EXCEPTION-异常)")
    private String status;

    @ApiModelProperty("创建时间")
    private Date createTime;
}
