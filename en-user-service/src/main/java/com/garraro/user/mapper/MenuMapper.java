/*
 * Key-based create, read, update and delete for Menu rows with Long ids, plus list reads of the
 * enabled menus and of the menus for one role code.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.Menu;

import java.util.List;

public interface MenuMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Menu record);

    int insertSelective(Menu record);

    Menu selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(Menu record);

    int updateByPrimaryKey(Menu record);

    List<Menu> selectAllEnable();

    List<Menu> selectByRoleCode(String roleCode);
}
