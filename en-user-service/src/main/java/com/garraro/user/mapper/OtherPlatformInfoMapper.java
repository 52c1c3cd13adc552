/*
 * MyBatis bindings for OtherPlatformInfo rows with Long keys: count, delete, select and update,
 * either by primary key or by an OtherPlatformInfoExample, plus plain and selective inserts.
 * @Mapper marks it for MyBatis scanning.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.OtherPlatformInfo;
import com.garraro.user.domain.OtherPlatformInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OtherPlatformInfoMapper {
    int countByExample(OtherPlatformInfoExample example);

    int deleteByExample(OtherPlatformInfoExample example);

    int deleteByPrimaryKey(Long id);

    int insert(OtherPlatformInfo record);

    int insertSelective(OtherPlatformInfo record);

    List<OtherPlatformInfo> selectByExample(OtherPlatformInfoExample example);

    OtherPlatformInfo selectByPrimaryKey(Long id);

    /**
     * record carries the values and example picks the rows, reached in SQL under those two names;
     * the int result is the number of rows changed.
     */
    int updateByExampleSelective(@Param("record") OtherPlatformInfo record, @Param("example") OtherPlatformInfoExample example);

    int updateByExample(@Param("record") OtherPlatformInfo record, @Param("example") OtherPlatformInfoExample example);

    int updateByPrimaryKeySelective(OtherPlatformInfo record);

    int updateByPrimaryKey(OtherPlatformInfo record);
}
