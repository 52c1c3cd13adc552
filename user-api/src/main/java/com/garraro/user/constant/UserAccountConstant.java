package com.garraro.user.constant;

/**
 * 用户管理信息
 */
public interface UserAccountConstant {
    //用户渠道来源
    String CLIENT_ROLE_APP = "APP";
    // 设备默认值
    String DEFAULT_DEVICE="other";
    //游客客户
    String CLIENT_ROLE_APP_VISITOR = "VISITOR";
    //正式环境来源管理用户
    String CLIENT_ROLE_OTS="OTS";
    //最后登录缓存key前缀 拼uid
    String LAST_LOGIN_KEY = "LAST_LOGIN:";
}
