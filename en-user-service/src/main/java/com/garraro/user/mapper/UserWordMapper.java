/*
 * Reads and writes UserWord rows keyed by uid and word: selectIsCollected returns an Integer that
 * can be null, and selectByUidAndWord returns one row or null.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.UserWord;

import org.apache.ibatis.annotations.Param;

public interface UserWordMapper {
    Integer selectIsCollected(@Param("uid") String uid, @Param("word") String word);

    int insertSelective(UserWord userWord);

    int updateByPrimaryKeySelective(UserWord userWord);

    UserWord selectByUidAndWord(@Param("uid") String uid, @Param("word") String word);
}
