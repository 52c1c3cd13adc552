package com.garraro.user.api.account;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.account.AccountDto;
import com.garraro.user.dto.account.EventTypeEnum;
import com.garraro.user.dto.account.ModifyUserEllaCoinRequest;
import com.garraro.user.dto.account.ModifyUserStoneRequest;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户账户接口（咿啦币、能量石、VIP），全部为 POST /v1/user-account/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface UserAccountService {

    //修改咿啦币余额
    @RequestMapping(value = "/v1/user-account/modifyUserEllaCoin", method = RequestMethod.POST)
    ResponseParams<Boolean> modifyUserEllaCoin(@RequestBody ModifyUserEllaCoinRequest req);

    //修改能量石数量
    @RequestMapping(value = "/v1/user-account/modifyUserStone", method = RequestMethod.POST)
    ResponseParams<Boolean> modifyUserStone(@RequestBody ModifyUserStoneRequest req);

    /**
     * 能量石是否已为该事件消费过；eventType 以枚举名传递
     */
    @RequestMapping(value = "/v1/user-account/checkStoneHasConsumed", method = RequestMethod.POST)
    ResponseParams<Boolean> checkStoneHasConsumed(@RequestParam("uid") String uid,
                                                  @RequestParam("eventType") EventTypeEnum eventType,
                                                  @RequestParam("relationId") String relationId);

    /**
     * Returns a bare AccountDto, null when the user has no account.
     */
    @RequestMapping(value = "/v1/user-account/queryUserEllaCoin", method = RequestMethod.POST)
    AccountDto queryUserEllaCoin(@RequestParam("uid") String uid);

    //增加VIP天数
    @RequestMapping(value = "/v1/user-account/updateUserVipInfo", method = RequestMethod.POST)
    Boolean updateUserVipInfo(@RequestParam("userId") String userId, @RequestParam("day") int day);
}
