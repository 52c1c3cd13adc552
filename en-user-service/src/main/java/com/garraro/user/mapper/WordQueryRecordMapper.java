/*
 * Key-based create, read, update and delete for WordQueryRecord rows, learning-report reads by
 * uid, course, mission and level codes as a DTO list and a count, and a read of the word strings
 * for a uid and level code.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.WordQueryRecord;
import com.garraro.user.dto.WordQueryRecordDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WordQueryRecordMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(WordQueryRecord record);

    int insertSelective(WordQueryRecord record);

    WordQueryRecord selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WordQueryRecord record);

    int updateByPrimaryKey(WordQueryRecord record);

    List<WordQueryRecordDto> selectByLearnReport(@Param("uid") String uid, @Param("courseCode") String courseCode, @Param("missionCode") String missionCode, @Param("levelCode") String levelCode);

    /**
     * Uses the same four named filters as selectByLearnReport and returns a nullable Long.
     */
    Long selectNum(@Param("uid") String uid, @Param("courseCode") String courseCode, @Param("missionCode") String missionCode, @Param("levelCode") String levelCode);

    /**
     * 查询查问单词
     * @param uid
     * @param levelCode
     * @return
     */
    List<String> selectWords(@Param("uid")String uid, @Param("levelCode") String levelCode);
}
