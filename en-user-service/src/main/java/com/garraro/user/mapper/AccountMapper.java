/*
 * Declares the MyBatis bindings for Account rows: count, delete, insert, select and update, either
 * by integer primary key or by an AccountExample, plus a single-row lookup by uid. @Mapper marks
 * the interface for MyBatis scanning, which builds a proxy that runs the bound SQL.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.Account;
import com.garraro.user.domain.AccountExample;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AccountMapper {
    int countByExample(AccountExample example);

    int deleteByExample(AccountExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Account record);

    int insertSelective(Account record);

    List<Account> selectByExample(AccountExample example);

    Account selectByPrimaryKey(Integer id);

    /**
     * Both arguments are named, so the mapped SQL reaches them as record and example; the int
     * result is the number of rows changed.
     */
    int updateByExampleSelective(@Param("record") Account record, @Param("example") AccountExample example);

    int updateByExample(@Param("record") Account record, @Param("example") AccountExample example);

    int updateByPrimaryKeySelective(Account record);

    int updateByPrimaryKey(Account record);
    /**
     * Returns one Account or null; if the uid matches more than one row, MyBatis throws rather
     * than picking one.
     */
    Account selectByUid(@Param("uid") String uid);
}
