/*
 * Maps one back-office user: the phone as login name, an MD5 hex password of the form
 * WebSecurityConfiguration's encoder compares, a display name, a role code, a status and
 * timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 后台(OTS)用户(表 user_ots)
 */
@Data
@NoArgsConstructor
public class UserOts {
    private Long id;

    private String uid;

    /**
     * 手机号，即登录名
     */
    private String phone;

    /**
     * 密码的md5(hex)
     */
    private String password;

    private String name;

    private String roleCode;

    private String status;

    private Date createTime;

    private Date updateTime;
}
