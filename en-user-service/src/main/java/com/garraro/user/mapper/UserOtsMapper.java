/*
 * Key-based create, read, update and delete for UserOts rows, single-row lookups by phone or uid,
 * and a filtered list of UserOtsDto built from a ListUserOtsRequest.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserOts;
import com.garraro.user.dto.userots.ListUserOtsRequest;
import com.garraro.user.dto.userots.UserOtsDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserOtsMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UserOts record);

    int insertSelective(UserOts record);

    UserOts selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserOts record);

    int updateByPrimaryKey(UserOts record);

    /**
     * Returns null on no match; if a phone matches several rows, MyBatis throws instead of picking
     * one.
     */
    UserOts selectByPhone(@Param("phone") String phone);

    UserOts selectByUid(@Param("uid") String uid);

    List<UserOtsDto> list(ListUserOtsRequest request);
}
