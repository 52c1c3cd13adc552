/*
 * Stand-in for the resource service's client jar (com.garraro.resource): the level client,
 * which turns a Lexile value into a level code.
 */
package com.garraro.resource.api;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "en-resource-service")
public interface LevelService {

    /**
     * 蓝思值转等级编码（"0".."6"）
     */
    @RequestMapping(value = "/v1/level/transferLexileLevel", method = RequestMethod.POST)
    String transferLexileLevel(@RequestParam("lexileLevel") String lexileLevel);
}
