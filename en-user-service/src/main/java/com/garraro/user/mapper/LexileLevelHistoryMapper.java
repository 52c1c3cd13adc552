/*
 * Key-based create, read, update and delete for LexileLevelHistory rows, plus reads scoped to a
 * uid: the current entry, the full list, and the current entry for one level code.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.LexileLevelHistory;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 蓝思值历史表
 */
public interface LexileLevelHistoryMapper {

    int deleteByPrimaryKey(Integer id);

    int insert(LexileLevelHistory record);

    int insertSelective(LexileLevelHistory record);

    LexileLevelHistory selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(LexileLevelHistory record);

    int updateByPrimaryKey(LexileLevelHistory record);

    LexileLevelHistory selectCurrentLexile(String uid);

    List<LexileLevelHistory> selectLexiles(String uid);

    LexileLevelHistory selectCurrentLexileByIdCode(@Param("uid") String uid, @Param("levelCode") String levelCode);
}
