/*
 * Carries an edit to one admin user, identified by uid, with optional new values for phone,
 * password, name, role and status.
 */
package com.garraro.user.dto.userots;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 编辑后台用户请求，为空的字段不更新
 */
@Data
@ApiModel("编辑后台用户请求")
public class EditUserOtsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Uid is the only validated field. The other five carry no constraint, so a request holding
     * just a uid passes validation.
     */
    @ApiModelProperty(value = "用户UID", required = true)
    @NotBlank
    private String uid;

    @ApiModelProperty("手机号(登录名)")
    private String phone;

    @ApiModelProperty("密码(明文，服务端以md5保存)")
    private String password;

    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("角色编码，变更后该用户被登出")
    private String roleCode;

    @ApiModelProperty("数据状态(NORMAL-正常,DELETE-删除,EXCEPTION-异常)")
    private String status;
}
