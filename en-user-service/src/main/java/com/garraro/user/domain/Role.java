/*
 * Maps one back-office role: a code, a name, a status and timestamps; users and menu links refer
 * to it by roleCode.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 后台角色(表 role)
 */
@Data
@NoArgsConstructor
public class Role {
    private Long id;

    private String roleCode;

    private String roleName;

    private String status;

    private Date createTime;

    private Date updateTime;
}
