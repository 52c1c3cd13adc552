/*
 * Declares a Feign client on "en-user-service" for saving and reading a user's follow-reading
 * records. Most calls send a request object as the body, but the count call sends four named
 * request parameters. Return shapes differ: some are wrapped in ResponseParams, one is a bare
 * Boolean, and one is a bare map of counts.
 */
package com.garraro.user.api.learn;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.learn.SaveFollowRecordRequest;
import com.garraro.user.dto.learn.UserFollowRecordRequest;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 对外暴露用户跟读接口
 */
@FeignClient(value = "en-user-service")
public interface UserWordFollowService {


    /**
     * Saves one follow-reading record and reports success as a Boolean inside ResponseParams.
     */
    @RequestMapping(path = "/v1/saveFollowRecord",method = RequestMethod.POST)
    public ResponseParams<Boolean> saveFollowRecord(@RequestBody SaveFollowRecordRequest request);

    /**
     * Sends uid, mapCode, missionCode and learnTime as request parameters rather than a body. The
     * result is an unwrapped map from a string key to an integer count.
     */
    @RequestMapping(path = "/v1/countUserFollowRecord", method = RequestMethod.POST)
    public Map<String,Integer> countUserFollowRecord(@RequestParam("uid") String uid, @RequestParam("mapCode") String mapCode,
                                                     @RequestParam("missionCode") String missionCode, @RequestParam("learnTime") Integer learnTime);

    /**
     * Takes the same request as saveFollowRecord, but the Boolean result comes back directly,
     * without a ResponseParams wrapper.
     */
    @RequestMapping(path = "/v1/saveFollowRecordNew", method = RequestMethod.POST)
    Boolean saveFollowRecordNew(@RequestBody SaveFollowRecordRequest request);

    @RequestMapping(path = "/v1/getUserFollowRecord", method = RequestMethod.POST)
    ResponseParams getUserFollowRecord(UserFollowRecordRequest request);

    /**
     * Saves a record described by UserFollowRecordRequest, the same type used by
     * getUserFollowRecord.
     */
    @RequestMapping(path = "/v1/saveUserFollowRecord", method = RequestMethod.POST)
    ResponseParams<Boolean> saveUserFollowRecord(@RequestBody UserFollowRecordRequest request);

}
