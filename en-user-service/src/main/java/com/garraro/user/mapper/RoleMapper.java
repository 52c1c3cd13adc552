/*
 * Key-based create, read, update and delete for Role rows, a list read named selectAllNormal, and
 * a single-row read by role code.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.Role;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RoleMapper {
    int deleteByPrimaryKey(Long id);

    int insert(Role record);

    int insertSelective(Role record);

    Role selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(Role record);

    int updateByPrimaryKey(Role record);

    List<Role> selectAllNormal();

    /**
     * Returns null when no row has the code; more than one match makes MyBatis throw.
     */
    Role selectByCode(@Param("roleCode") String roleCode);
}
