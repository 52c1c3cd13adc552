/*
 * Extends Spring Security's User with the app's uid, contact, level, VIP and availability fields
 * for a logged-in user.
 */
package com.garraro.user.auth.dto;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * 登录用户信息：Spring Security 用户加上 uid、手机号、姓名、等级与会员状态
 */
@Getter
@Setter
public class MyUserDetails extends User {

    private static final long serialVersionUID = 1L;

    private String uid;

    private String mobile;

    private String name;

    private String levelCode;

    private String isVip;

    private Boolean available;

    /**
     * Only uid is set here; the other added fields stay null until their setters run. The User
     * constructor rejects a null or empty username or a null password, and User equality compares
     * usernames only, so uid is ignored.
     */
    public MyUserDetails(String username, String password, boolean enabled, boolean accountNonExpired,
                         boolean credentialsNonExpired, boolean accountNonLocked,
                         Collection<? extends GrantedAuthority> authorities, String uid) {
        super(username, password, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities);
        this.uid = uid;
    }
}
