/*
 * Declares read operations over a user's Lexile evaluation history: the full list of evaluations,
 * the current evaluation, and the current evaluation for a given level code, each returned as
 * DTOs.
 */
package com.garraro.user.service.transactional;

import com.garraro.user.dto.LexileLevelHistoryDto;
import com.garraro.user.dto.request.lexile.LexileEvaluationRequest;
import com.garraro.user.dto.request.lexile.LexileLevelRequest;

import java.util.List;

public interface LexileLevelHistoryTService {
    List<LexileLevelHistoryDto> getLexileEvalHistoryList(LexileEvaluationRequest request);

    LexileLevelHistoryDto getLexileEvalHistoryDetail(LexileEvaluationRequest request);

    LexileLevelHistoryDto getOneLexileEvalHistoryDetail(LexileLevelRequest request);
}
