/*
 * Reads a user's Lexile evaluation history through LexileLevelHistoryMapper and turns each row
 * into a DTO with a yyyy-MM-dd display date. The list method converts every record. The two detail
 * methods each load a single record, the current one or the current one for a level code, and add
 * a rank that UserMapper computes from the uid and the record's age. Each method returns null, not
 * an empty result, when nothing is found.
 */
package com.garraro.user.service.transactional.impl;

import com.garraro.user.domain.LexileLevelHistory;
import com.garraro.user.dto.LexileLevelHistoryDto;
import com.garraro.user.dto.request.lexile.LexileEvaluationRequest;
import com.garraro.user.dto.request.lexile.LexileLevelRequest;
import com.garraro.user.mapper.LexileLevelHistoryMapper;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.service.transactional.LexileLevelHistoryTService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LexileLevelHistoryTServiceImpl implements LexileLevelHistoryTService {
    @Autowired
    LexileLevelHistoryMapper mapper;
    @Autowired
    UserMapper userMapper;

    /**
     * Returns null rather than an empty list when the user has no records, so callers must
     * null-check before iterating.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<LexileLevelHistoryDto> getLexileEvalHistoryList(LexileEvaluationRequest request) {
        List<LexileLevelHistory> list = mapper.selectLexiles(request.getUid());
        if (null == list || list.isEmpty()) {
            return null;
        }
        // A new SimpleDateFormat is built on every call because the class is not thread-safe and
        // must not be shared between concurrent requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<LexileLevelHistoryDto> dtoList = new ArrayList<>();
        list.forEach(history -> {
            LexileLevelHistoryDto dto = new LexileLevelHistoryDto();
            // copyProperties fills the properties whose names match; showTime, and lexileRank in
            // the detail methods, are set afterwards because they are derived. createTime must be
            // non-null, since format throws on null.
            BeanUtils.copyProperties(history, dto);
            dto.setShowTime(sdf.format(history.getCreateTime()));
            dtoList.add(dto);
        });

        return dtoList;
    }

    /**
     * Loads the user's current evaluation, copies it and adds its display date and rank.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public LexileLevelHistoryDto getLexileEvalHistoryDetail(LexileEvaluationRequest request) {
        LexileLevelHistory result = mapper.selectCurrentLexile(request.getUid());
        if (null == result) {
            return null;
        }
        LexileLevelHistoryDto dto = new LexileLevelHistoryDto();
        BeanUtils.copyProperties(result, dto);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dto.setShowTime(sdf.format(result.getCreateTime()));
        // The age passed in is the one copied from this evaluation record, so the rank reflects
        // the age stored with that evaluation, not the user's age now.
        String lexileRank = userMapper.getLexileLevelRank(request.getUid(), dto.getAge());
        dto.setLexileRank(lexileRank);
        return dto;
    }

    /**
     * Same steps as getLexileEvalHistoryDetail, except that the current record is chosen by uid
     * together with the request's level code.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public LexileLevelHistoryDto getOneLexileEvalHistoryDetail(LexileLevelRequest request) {
        LexileLevelHistory result = mapper.selectCurrentLexileByIdCode(request.getUid(), request.getLevelCode());
        if (null == result) {
            return null;
        }
        LexileLevelHistoryDto dto = new LexileLevelHistoryDto();
        BeanUtils.copyProperties(result, dto);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dto.setShowTime(sdf.format(result.getCreateTime()));
        String lexileRank = userMapper.getLexileLevelRank(request.getUid(), dto.getAge());
        dto.setLexileRank(lexileRank);
        return dto;
    }

}
