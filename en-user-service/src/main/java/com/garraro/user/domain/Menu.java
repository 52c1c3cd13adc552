/*
 * Maps one back-office menu row; menus form a tree through parentCode naming another menu's
 * menuCode, with a status and timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 后台菜单(表 menu)
 */
@Data
@NoArgsConstructor
public class Menu {
    private Long id;

    private String menuCode;

    private String menuName;

    private String menuUrl;

    /**
     * 上级菜单编码
     */
    private String parentCode;

    private String status;

    private Date createTime;

    private Date updateTime;
}
