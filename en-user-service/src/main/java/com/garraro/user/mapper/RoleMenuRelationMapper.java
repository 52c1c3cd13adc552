/*
 * Key-based create, read, update and delete for RoleMenuRelation rows, plus bulk steps: deleting
 * every relation of one role code, and inserting a whole list in one call.
 */
package com.garraro.user.mapper;

import com.garraro.user.domain.RoleMenuRelation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RoleMenuRelationMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RoleMenuRelation record);

    int insertSelective(RoleMenuRelation record);

    RoleMenuRelation selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RoleMenuRelation record);

    int updateByPrimaryKey(RoleMenuRelation record);

    int deleteByRoleCode(@Param("roleCode") String roleCode);

    /**
     * The list is bound under the name relations, so the mapped foreach has to iterate relations,
     * not list.
     */
    int batchInsert(@Param("relations") List<RoleMenuRelation> relations);
}
