/*
 * Stand-in for the maker's framework jar (com.garraro.frame): the devices a user signed in from,
 * kept in the Redis list "USER_DEVICE_NO:" + username.
 */
package com.garraro.frame.cache;

import org.springframework.util.StringUtils;

public class UserDeviceUtils {

    private static final String USER_DEVICE_NO = "USER_DEVICE_NO:";

    private final DistributedCache cache;

    public UserDeviceUtils(DistributedCache cache) {
        this.cache = cache;
    }

    /**
     * 登录成功后记下设备号（每次登录一条，登出时删一条）
     */
    public void storeDeviceInfo(String username, String deviceNo) {
        if (StringUtils.hasText(deviceNo)) {
            cache.leftPush(USER_DEVICE_NO + username, deviceNo);
        }
    }

    /**
     * 修改密码后忘掉该用户的全部设备
     */
    public void pwdChanged(String username) {
        cache.delete(USER_DEVICE_NO + username);
    }
}
