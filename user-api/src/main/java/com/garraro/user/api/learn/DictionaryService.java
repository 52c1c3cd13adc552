/*
 * Declares a Feign client for the dictionary lookups of "en-user-service". It has a plain word
 * query and a query that also returns the user's learning data within a course. Both calls are
 * POSTs whose request is marked @RequestBody and sent as the JSON body, and both results arrive
 * wrapped in ResponseParams.
 */
package com.garraro.user.api.learn;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.dictionary.DictionaryAndUserLearnDto;
import com.garraro.user.dto.dictionary.DictionaryDto;
import com.garraro.user.dto.request.dictionary.QueryWordInCourseRequest;
import com.garraro.user.dto.request.dictionary.QueryWordRequest;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 查询功能
 */
@FeignClient(value = "en-user-service")
public interface DictionaryService {

    /**
     * Returns the dictionary entry for the word described by the request.
     */
    @RequestMapping(value = "/v1/dictionaryService/queryWord", method = RequestMethod.POST)
    ResponseParams<DictionaryDto> queryWord(@RequestBody QueryWordRequest request);

    /**
     * Takes course context in QueryWordInCourseRequest and returns a DictionaryAndUserLearnDto
     * that combines dictionary data with the user's recorded voice for that course.
     */
    @RequestMapping(value = "/v1/dictionaryService/queryWordAndUserVoiceInCourse",method = RequestMethod.POST)
    ResponseParams<DictionaryAndUserLearnDto> queryWordAndUserVoiceInCourse(@RequestBody QueryWordInCourseRequest request);

}
