/*
 * Carries the data to edit a role, keyed by a role code that must be non-null; the name and menu
 * list are optional.
 */
package com.garraro.user.dto.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("编辑角色请求")
public class EditRoleRequest {
    /**
     * NotNull still accepts an empty or blank string.
     */
    @NotNull
    @ApiModelProperty(value = "角色编码", required = true)
    private String roleCode;
    @ApiModelProperty("角色名称")
    private String roleName;
    @ApiModelProperty("选中的二级菜单编号")
    private List<String> menus;
}
