package com.garraro.user.api.auth;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.BindAndLoginVo;
import com.garraro.user.dto.PlatformBindMobileReq;
import com.garraro.user.dto.request.account.UnBindReq;
import com.garraro.user.dto.user.RegisterRequest;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 账号接口（第三方绑定、游客、内部登录登出、评测次数），全部为 POST /v1/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface AccountService {

    //第三方账号绑定新手机号（注册后绑定）
    @RequestMapping(value = "/v1/newPlatformBindMobile", method = RequestMethod.POST)
    ResponseParams newPlatformBindMobile(@RequestBody PlatformBindMobileReq req);

    //解除第三方绑定
    @RequestMapping(value = "/v1/unBind", method = RequestMethod.POST)
    ResponseParams unBind(@RequestBody UnBindReq req);

    //第三方账号绑定手机号（校验验证码）
    @RequestMapping(value = "/v1/platformBindMobile", method = RequestMethod.POST)
    ResponseParams platformBindMobile(@RequestBody PlatformBindMobileReq req);

    //第三方登录
    @RequestMapping(value = "/v1/otherPlatformLogin", method = RequestMethod.POST)
    ResponseParams otherPlatformLogin(@RequestBody BindAndLoginVo vo);

    //游客登录
    @RequestMapping(value = "/v1/visitorsLogin", method = RequestMethod.POST)
    ResponseParams visitorsLogin(@RequestBody RegisterRequest request);

    /**
     * 游客登录，返回 sessionKey
     */
    @RequestMapping(value = "/v1/visitorsLoginElla", method = RequestMethod.POST)
    String visitorsLoginElla(@RequestParam("uid") String uid);

    /**
     * 正式用户登录，返回 sessionKey；mobile、email 二选一
     */
    @RequestMapping(value = "/v1/apploginElla", method = RequestMethod.POST)
    String apploginElla(@RequestParam("uid") String uid, @RequestParam("mobile") String mobile,
                        @RequestParam("email") String email);

    //更新蓝思评测次数
    @RequestMapping(value = "/v1/updateEvaluationTime", method = RequestMethod.POST)
    ResponseParams<Boolean> updateEvaluationTime(@RequestParam("uid") String uid, @RequestParam("num") Integer num);

    /**
     * Returns a bare Integer, null when uid is blank.
     */
    @RequestMapping(value = "/v1/getEvaluationTime", method = RequestMethod.POST)
    Integer getEvaluationTime(@RequestParam("uid") String uid);

    /**
     * 看书用户同步注册，返回用户手机号；role 为 V 时记为游客
     */
    @RequestMapping(value = "/v1/registerByEllabook", method = RequestMethod.POST)
    String registerByEllabook(@RequestParam("uid") String uid, @RequestParam("role") String role);

    /**
     * 内部服务登出，支持APP、OTS、VISITOR
     */
    @RequestMapping(value = "/v1/logoutForInner", method = RequestMethod.POST)
    ResponseParams<Boolean> logoutForInner(@RequestParam("username") String username,
                                           @RequestParam("clientRole") String clientRole);
}
