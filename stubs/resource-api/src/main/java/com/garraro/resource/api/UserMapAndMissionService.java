/*
 * Stand-in for the resource service's client jar (com.garraro.resource): the client that opens
 * the maps of a user, free or as VIP.
 */
package com.garraro.resource.api;

import com.garraro.frame.common.response.ResponseParams;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "en-resource-service")
public interface UserMapAndMissionService {

    /**
     * 更新用户免费地图（isVip: Y/N）
     */
    @RequestMapping(value = "/v1/userMapAndMission/updateUserMapForFree", method = RequestMethod.POST)
    ResponseParams<Boolean> updateUserMapForFree(@RequestParam("uid") String uid, @RequestParam("isVip") String isVip);
}
