package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.userots.AddUserOtsRequest;
import com.garraro.user.dto.userots.EditUserOtsRequest;
import com.garraro.user.dto.userots.ListUserOtsRequest;
import com.garraro.user.dto.userots.UserOtsDto;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 后台(OTS)用户接口，全部为 POST /v1/user-ots/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface UserOtsService {

    //添加后台用户
    @RequestMapping(value = "/v1/user-ots/add", method = RequestMethod.POST)
    ResponseParams<Boolean> add(@RequestBody AddUserOtsRequest request);

    //编辑后台用户，角色变更时注销其登录
    @RequestMapping(value = "/v1/user-ots/edit", method = RequestMethod.POST)
    ResponseParams<Boolean> edit(@RequestBody EditUserOtsRequest request);

    //分页查询后台用户
    @RequestMapping(value = "/v1/user-ots/list", method = RequestMethod.POST)
    ResponseParams<PageInfo<UserOtsDto>> list(@RequestBody ListUserOtsRequest request);
}
