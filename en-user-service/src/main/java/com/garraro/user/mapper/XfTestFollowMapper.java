/*
 * MyBatis bindings for XfTestFollow rows with Long keys: count, delete, select and update, either
 * by primary key or by an XfTestFollowExample. Select and update come in plain and WithBLOBs forms
 * whose signatures match, so which columns they read or write is set only by the SQL each binds.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.XfTestFollow;
import com.garraro.user.domain.XfTestFollowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface XfTestFollowMapper {
    int countByExample(XfTestFollowExample example);

    int deleteByExample(XfTestFollowExample example);

    int deleteByPrimaryKey(Long id);

    int insert(XfTestFollow record);

    int insertSelective(XfTestFollow record);

    /**
     * Returns the same List<XfTestFollow> type as selectByExample; the bound SQL decides which
     * fields get filled.
     */
    List<XfTestFollow> selectByExampleWithBLOBs(XfTestFollowExample example);

    List<XfTestFollow> selectByExample(XfTestFollowExample example);

    XfTestFollow selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") XfTestFollow record, @Param("example") XfTestFollowExample example);

    int updateByExampleWithBLOBs(@Param("record") XfTestFollow record, @Param("example") XfTestFollowExample example);

    int updateByExample(@Param("record") XfTestFollow record, @Param("example") XfTestFollowExample example);

    int updateByPrimaryKeySelective(XfTestFollow record);

    int updateByPrimaryKeyWithBLOBs(XfTestFollow record);

    int updateByPrimaryKey(XfTestFollow record);
}
