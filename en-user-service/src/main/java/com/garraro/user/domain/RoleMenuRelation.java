/*
 * Links a role to a menu by their codes rather than their ids, with its own status and timestamps;
 * the all-args constructor takes the fields in declaration order.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 角色菜单关联(表 role_menu_relation)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RoleMenuRelation {
    private Long id;

    private String roleCode;

    private String menuCode;

    private String status;

    private Date createTime;

    private Date updateTime;
}
