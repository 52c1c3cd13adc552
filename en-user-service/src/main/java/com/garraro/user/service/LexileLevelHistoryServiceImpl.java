/*
 * Serves the lexile evaluation history API as a REST controller. Each method reads its request
 * from the JSON body, passes it to LexileLevelHistoryTService and wraps the result in a response
 * built with the SUCCESS code. Nothing here catches errors, so any exception from the service
 * propagates to the caller.
 */
package com.garraro.user.service;

import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.api.LexileLevelHistoryService;
import com.garraro.user.dto.LexileLevelHistoryDto;
import com.garraro.user.dto.request.lexile.LexileEvaluationRequest;
import com.garraro.user.dto.request.lexile.LexileLevelRequest;
import com.garraro.user.service.transactional.LexileLevelHistoryTService;
import com.garraro.user.utils.ResponseParamUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 蓝思值测评历史
 */
@RestController
public class LexileLevelHistoryServiceImpl implements LexileLevelHistoryService {

    @Autowired
    private LexileLevelHistoryTService lexileLevelHistoryTService;

    /**
     * The SUCCESS code is set unconditionally, whatever the service returns, including when it
     * finds no history.
     */
    @Override
    public ResponseParams<List<LexileLevelHistoryDto>> getLexileEvalHistoryList(@RequestBody LexileEvaluationRequest request) {
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, lexileLevelHistoryTService.getLexileEvalHistoryList(request));
    }

    /**
     * Takes the same LexileEvaluationRequest as the list call but returns a single history entry.
     */
    @Override
    public ResponseParams<LexileLevelHistoryDto> getLexileEvalHistoryDetail(@RequestBody LexileEvaluationRequest request) {
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, lexileLevelHistoryTService.getLexileEvalHistoryDetail(request));
    }

    /**
     * Differs from getLexileEvalHistoryDetail only in the request type it accepts and the service
     * method it calls.
     */
    @Override
    public ResponseParams<LexileLevelHistoryDto> getOneLexileEvalHistoryDetail(@RequestBody LexileLevelRequest request) {
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, lexileLevelHistoryTService.getOneLexileEvalHistoryDetail(request));
    }
}
