/*
 * A role as listed to callers: its code, display name, status and creation time. There is no id
 * field, so roleCode is what identifies a role here.
 */
package com.garraro.user.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 角色信息
 */
@Data
@ApiModel("角色信息")
public class RoleDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;

    @ApiModelProperty("数据状态")
    private String status;

    @ApiModelProperty("创建时间")
    private Date createTime;
}
