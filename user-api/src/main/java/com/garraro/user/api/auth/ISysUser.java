package com.garraro.user.api.auth;

/**
 * <p>
 * 用户对象
 * </p>
 *
 */
public interface ISysUser {

    /**
     * 登录名
     * @return
     */
    String getUsername();

    /**
     * uid
     * @return
     */
    String getUid();

    /**
     * 手机号
     * @return
     */
    String getMobileNo();

    /**
     * 设置手机号
     * @param mobileNo
     */
    void setMobileNo(String mobileNo);

    /**
     * 邮箱
     * @return
     */
    String getEmail();

    /**
     * 昵称
     * @return
     */
    String getNickname();

    /**
     * 头像
     * @return
     */
    String getAvatar();

    /**
     * 获取clientId
     * @return
     */
    String getClientId();

    /**
     * 获取设备ID
     * @return
     */
    String getDeviceId();
}
