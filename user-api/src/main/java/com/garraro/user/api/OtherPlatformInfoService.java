package com.garraro.user.api;

import com.garraro.user.dto.BindAndLoginVo;

/**
 * 第三方授权登录
 *
 * 第三方授权接口服务层
 */
public interface OtherPlatformInfoService {


    /**
     * 微信侧拿到uid绑定手机号，返回登录状态通知微信侧登录
     *
     * @param uid
     * @param mobileNo
     * @param loginCode
     */
    Integer bindUid(String uid, String mobileNo, String loginCode);


    /**
     * 注册绑定第三方平台用户
     *
     * @param bindAndLogin
     * @return
     */
    Long registerOtherPlatform(BindAndLoginVo bindAndLogin);

}
