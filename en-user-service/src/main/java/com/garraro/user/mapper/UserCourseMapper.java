/*
 * Key-based create, read, update and delete for UserCourse rows with Long ids, plus a list read
 * filtered by uid and level code, both named through @Param.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserCourse;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserCourseMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UserCourse record);

    int insertSelective(UserCourse record);

    UserCourse selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserCourse record);

    int updateByPrimaryKey(UserCourse record);

    List<UserCourse> selectByLearnReport(@Param("uid") String uid, @Param("levelCode") String levelCode);
}
