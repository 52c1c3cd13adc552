/*
 * Exposes one HTTP endpoint that takes a uid request parameter, wraps it in a FindUserByIdRequest
 * and returns whatever UserInfoService.getUserInfoById produces, unchanged.
 */
package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.request.userinfo.FindUserByIdRequest;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {

    @Resource
    UserInfoService userInfoService;

    @RequestMapping("/v1/user-info/getUserInfo")
    public ResponseParams getUserInfo(String uid){

        FindUserByIdRequest request = new FindUserByIdRequest();
        request.setUid(uid);
        // IsIos is always 1 here, so the caller has no way to choose it.
        request.setIsIos(1);
        return userInfoService.getUserInfoById(request);

    }

}
