/*
 * MyBatis bindings for UserStoneChangeRecord rows with Long keys: count, delete, select and
 * update, either by primary key or by a UserStoneChangeRecordExample, plus plain and selective
 * inserts.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserStoneChangeRecord;
import com.garraro.user.domain.UserStoneChangeRecordExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserStoneChangeRecordMapper {
    int countByExample(UserStoneChangeRecordExample example);

    int deleteByExample(UserStoneChangeRecordExample example);

    int deleteByPrimaryKey(Long id);

    int insert(UserStoneChangeRecord record);

    int insertSelective(UserStoneChangeRecord record);

    List<UserStoneChangeRecord> selectByExample(UserStoneChangeRecordExample example);

    UserStoneChangeRecord selectByPrimaryKey(Long id);

    /**
     * record supplies the values and example picks the rows, reached in SQL under those names; the
     * result counts changed rows, so 0 means nothing matched.
     */
    int updateByExampleSelective(@Param("record") UserStoneChangeRecord record,
                                 @Param("example") UserStoneChangeRecordExample example);

    int updateByExample(@Param("record") UserStoneChangeRecord record, @Param("example") UserStoneChangeRecordExample example);

    int updateByPrimaryKeySelective(UserStoneChangeRecord record);

    int updateByPrimaryKey(UserStoneChangeRecord record);
}
