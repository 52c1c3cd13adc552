/*
 * Stand-in for the common service's client jar (com.garraro.common): the client that reads a
 * user of the partner reading app.
 */
package com.garraro.common.api;

import com.alibaba.fastjson.JSONObject;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "en-common-service")
public interface EllabookUserClient {

    /**
     * 按 uid 查询看书账号的手机号，入参 {"uid": ...}
     */
    @RequestMapping(value = "/v1/ellabookUser/getMobile", method = RequestMethod.POST)
    String getMobile(@RequestBody JSONObject requestParam);
}
