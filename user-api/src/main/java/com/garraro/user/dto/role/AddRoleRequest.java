/*
 * Carries the data to create a role: a role name that must be non-null when validated, plus the
 * chosen menu codes.
 */
package com.garraro.user.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("添加角色请求")
public class AddRoleRequest {
    @NotNull
    @ApiModelProperty(value = "角色名称", required = true)
    private String roleName;
    /**
     * No constraint is declared, so the list may be null or empty.
     */
    @ApiModelProperty("选中的二级菜单编号")
    private List<String> menus;
}
