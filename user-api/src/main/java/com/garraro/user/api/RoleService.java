package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.role.AddRoleRequest;
import com.garraro.user.dto.role.EditRoleRequest;
import com.garraro.user.dto.role.RoleDto;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 后台角色接口，全部为 POST /v1/role/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface RoleService {

    //获取系统所有角色信息
    @RequestMapping(value = "/v1/role/all", method = RequestMethod.POST)
    ResponseParams<List<RoleDto>> all();

    //删除角色，uid为操作人
    @RequestMapping(value = "/v1/role/delete", method = RequestMethod.POST)
    ResponseParams<Boolean> delete(@RequestParam("roleCode") String roleCode, @RequestParam("uid") String uid);

    //添加角色
    @RequestMapping(value = "/v1/role/add", method = RequestMethod.POST)
    ResponseParams<Boolean> add(@RequestBody AddRoleRequest request);

    //编辑角色
    @RequestMapping(value = "/v1/role/edit", method = RequestMethod.POST)
    ResponseParams<Boolean> edit(@RequestBody EditRoleRequest request);
}
