/*
 * Holds shared string constants: a visitor name and two prefixes that callers put in front of a
 * device number or a channel code.
 */
package com.garraro.user.constant;

/**
 * 用户管理信息
 */
public interface UserDataConstant {
    //游客名
    String EN_VISITORS_NAME = "EN_VISITORS_ELLA";

    /**
     * 用户设备号标签
     */
    String EN_USER_DEVICE_PREFIX = "USER_DEVICE_NO:";

    String ENGLISH_CHANNEL_CODE_PREFIX = "English-";
}
