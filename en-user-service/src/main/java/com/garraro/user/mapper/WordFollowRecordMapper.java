/*
 * Key-based create, read, update and delete for WordFollowRecord rows, plus learning-report reads
 * filtered by uid, course, mission and level codes: a DTO list and a matching count.
 * countUserFollowRecord returns each aggregated row as a map from column name to value, filtered
 * by uid, map code, mission code and a start time. @Mapper marks it for MyBatis scanning.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.WordFollowRecord;
import com.garraro.user.dto.WordFollowRecordDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WordFollowRecordMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(WordFollowRecord record);

    int insertSelective(WordFollowRecord record);

    WordFollowRecord selectByPrimaryKey(Integer id);

    List<WordFollowRecord> selectByCondit(WordFollowRecord record);

    int updateByPrimaryKeySelective(WordFollowRecord record);

    int updateByPrimaryKey(WordFollowRecord record);

    List<WordFollowRecordDto> selectByLearnReport(@Param("uid") String uid, @Param("courseCode") String courseCode, @Param("missionCode") String missionCode, @Param("levelCode") String levelCode);

    /**
     * Takes the same four named filters as selectByLearnReport; the result is a Long wrapper, so
     * it can be null.
     */
    Long selectNum(@Param("uid") String uid, @Param("courseCode") String courseCode, @Param("missionCode") String missionCode, @Param("levelCode") String levelCode);

    /**
     * 按照对应uid 及 course_code和mission_code 统计总时常 并且计算平均分 和 平均时常 以及所含单词
     * @param uid
     * @param mapCode
     * @param missionCode
     * @param beginCourseTime
     * @return
     */
    List<Map<String,Object>> countUserFollowRecord(@Param("uid")String uid, @Param("mapCode")String mapCode, @Param("missionCode") String missionCode, @Param("beginCourseTime") Date beginCourseTime);
}
