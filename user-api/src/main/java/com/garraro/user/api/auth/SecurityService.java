package com.garraro.user.api.auth;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.VisitorsDto;
import com.garraro.user.dto.user.Session;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 登录认证接口，POST /v1/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface SecurityService {

    //游客登录，返回会话信息
    @RequestMapping(value = "/v1/enVisitorsLogin", method = RequestMethod.POST)
    ResponseParams<Session> enVisitorsLogin(@RequestBody VisitorsDto dto);
}
