/*
 * Declares a Feign client for the "en-user-service" service with three POST calls that read Lexile
 * evaluation history. The list and the first detail call take a LexileEvaluationRequest, and the
 * third takes a LexileLevelRequest. Each method's only parameter is unannotated, so Feign sends it
 * as the request body, and each reply arrives wrapped in ResponseParams.
 */
package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.LexileLevelHistoryDto;
import com.garraro.user.dto.request.lexile.LexileEvaluationRequest;
import com.garraro.user.dto.request.lexile.LexileLevelRequest;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "en-user-service")
public interface LexileLevelHistoryService {
    @RequestMapping(value = "/v1/lexileEvaluation/getLexileEvalHistoryList", method = RequestMethod.POST)
    ResponseParams<List<LexileLevelHistoryDto>> getLexileEvalHistoryList(LexileEvaluationRequest request);

    @RequestMapping(value = "/v1/lexileEvaluation/getLexileEvalHistoryDetail", method = RequestMethod.POST)
    ResponseParams<LexileLevelHistoryDto> getLexileEvalHistoryDetail(LexileEvaluationRequest request);

    @RequestMapping(value = "/v1/lexileEvaluation/getOneLexileEvalHistoryDetail", method = RequestMethod.POST)
    ResponseParams<LexileLevelHistoryDto> getOneLexileEvalHistoryDetail(LexileLevelRequest request);
}
