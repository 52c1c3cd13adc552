/*
 * Serves role management over REST: listing roles as DTOs, deleting a role by code, and adding or
 * editing a role together with its role-menu relations. Roles are keyed by a generated roleCode
 * string, and the relation rows link that code to menu entries. Each write method runs in one
 * transaction that rolls back on any exception, so the role row and its relations change together.
 * Every result is wrapped in ResponseParams by ResponseParamUtils with a CommonRetCode status.
 */
package com.garraro.user.service;

import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.frame.idworker.IdWrokerUtils;
import com.garraro.user.api.RoleService;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.domain.Role;
import com.garraro.user.domain.RoleMenuRelation;
import com.garraro.user.dto.role.AddRoleRequest;
import com.garraro.user.dto.role.EditRoleRequest;
import com.garraro.user.dto.role.RoleDto;
import com.garraro.user.mapper.MenuMapper;
import com.garraro.user.mapper.RoleMapper;
import com.garraro.user.mapper.RoleMenuRelationMapper;
import com.garraro.user.utils.ResponseParamUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RoleServiceImpl implements RoleService {

    private static final Logger log = LogManager.getLogger(RoleServiceImpl.class);

    @Autowired
    RoleMapper roleMapper;
    @Autowired
    MenuMapper menuMapper;
    @Autowired
    RoleMenuRelationMapper roleMenuRelationMapper;

    /**
     * 获取系统所有角色信息
     */
    public ResponseParams<List<RoleDto>> all() {
        // Starts as an empty list, so callers get an empty list rather than null when the mapper
        // finds no roles.
        List<RoleDto> result = new ArrayList<>();
        List<Role> roles = roleMapper.selectAllNormal();
        if (CollectionUtils.isNotEmpty(roles)) {
            roles.forEach(r -> {
                RoleDto rd = new RoleDto();
                // Copies same-named properties. RoleDto fields with no matching Role property stay
                // unset.
                BeanUtils.copyProperties(r, rd);
                result.add(rd);
            });
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    /**
     * 删除角色
     *
     * @param uid      操作人
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ResponseParams<Boolean> delete(@RequestParam(value = "roleCode", required = true) String roleCode, @RequestParam(value = "uid", required = true) String uid) {
        log.info("Delete role info code-[{}] by uid-[{}]", roleCode, uid);
        // Looking up by code first lets a missing role return DATA_NOT_EXISTED instead of a delete
        // that touches no rows.
        Role role = roleMapper.selectByCode(roleCode);
        if (role == null) {
            return ResponseParamUtils.build(CommonRetCode.DATA_NOT_EXISTED);
        }
        // 删除角色跟菜单的关联关系
        int affectRow = roleMenuRelationMapper.deleteByRoleCode(roleCode);
        // Relations are deleted before the role. If a later step throws, rollbackFor Exception
        // undoes this delete as well.
        log.info("Delete role menu relation record num - [{}]", affectRow);
        // 删除角色信息
        affectRow = roleMapper.deleteByPrimaryKey(role.getId());
        log.info("Delete role record num - [{}]", affectRow);
        // 相应结果数据处理
        if (affectRow > 0) {
            // Only the role row count decides success. Deleting zero relation rows is normal for a
            // role that has no menus.
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, Boolean.TRUE);
        }
        // Reached when the role was found but no role row was deleted. Returning normally commits
        // the transaction, including the relation delete above.
        return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR);
    }

    /**
     * 添加角色
     */
    @EnableValidate
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ResponseParams<Boolean> add(@RequestBody AddRoleRequest request) {
        // One timestamp is shared by the role and all its relation rows, so their create and
        // update times match exactly.
        Date now = new Date();
        // Builds the code as RC plus the decimal id from IdWrokerUtils.nextId(); for example, an
        // id of 123 gives RC123.
        String roleCode = String.format("RC%d", IdWrokerUtils.nextId());
        //添加角色信息
        Role role = new Role();
        role.setRoleCode(roleCode);
        role.setRoleName(request.getRoleName());
        role.setStatus(DataStatusEnum.NORMAL.getCode());
        role.setCreateTime(now);
        int affectRow = roleMapper.insertSelective(role);
        // A failed role insert returns SERVER_ERROR before any relation row is written.
        if (affectRow < 1) {
            return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR, Boolean.FALSE);
        }
        //添加角色跟菜单的关联关系
        if (CollectionUtils.isNotEmpty(request.getMenus())) {
            // distinct() drops repeated menu entries, so a menu listed twice yields one relation
            // row. The null first argument leaves the relation id unset.
            List<RoleMenuRelation> rms = request.getMenus().stream().distinct().map(m -> {
                return new RoleMenuRelation(null, roleCode, m, DataStatusEnum.NORMAL.getCode(), now, now);
            }).collect(Collectors.toList());
            // All relations go in one batch. An exception here rolls back the role insert too.
            roleMenuRelationMapper.batchInsert(rms);
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, Boolean.TRUE);
    }

    /**
     * 编辑角色
     */
    @EnableValidate
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ResponseParams<Boolean> edit(@RequestBody EditRoleRequest request) {
        Date now = new Date();
        Role role = roleMapper.selectByCode(request.getRoleCode());
        if (role == null) {
            return ResponseParamUtils.build(CommonRetCode.DATA_NOT_EXISTED);
        }
        // 更新角色信息
        if (StringUtils.isNotBlank(request.getRoleName())) {
            // Builds a new Role holding only the id and name instead of changing the loaded one,
            // so the selective update carries just the new name.
            Role r = new Role();
            r.setId(role.getId());
            r.setRoleName(request.getRoleName());
            roleMapper.updateByPrimaryKeySelective(r);
        }
        // 删除老的角色跟菜单的关联关系
        roleMenuRelationMapper.deleteByRoleCode(role.getRoleCode());
        // 添加新的角色菜单关联关系
        if (CollectionUtils.isNotEmpty(request.getMenus())) {
            // Relations are replaced wholesale. A null or empty menus list leaves the role with no
            // menus after the delete above.
            List<RoleMenuRelation> rms = request.getMenus().stream().distinct().map(m -> {
                return new RoleMenuRelation(null, role.getRoleCode(), m, DataStatusEnum.NORMAL.getCode(), now, now);
            }).collect(Collectors.toList());
            roleMenuRelationMapper.batchInsert(rms);
        }
        // Success is returned whether or not the name changed, because the menu replacement always
        // runs.
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, Boolean.TRUE);
    }
}
