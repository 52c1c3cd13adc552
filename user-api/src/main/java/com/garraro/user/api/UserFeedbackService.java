package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.AddUserFeedbackHandleRecordRequest;
import com.garraro.user.dto.AddUserFeedbackRequest;
import com.garraro.user.dto.GetUserFeedbackDetailRequest;
import com.garraro.user.dto.ListUserFeedbackRequest;
import com.garraro.user.dto.UserFeedbackDto;
import com.garraro.user.dto.UserFeedbackHandleRecordDto;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 用户反馈接口，全部为 POST /v1/user-feedback/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface UserFeedbackService {

    //用户反馈
    @RequestMapping(value = "/v1/user-feedback/feedback", method = RequestMethod.POST)
    ResponseParams<Boolean> feedback(@RequestBody AddUserFeedbackRequest feedback);

    //根据条件分页获取反馈列表
    @RequestMapping(value = "/v1/user-feedback/listUserFeedback", method = RequestMethod.POST)
    ResponseParams<PageInfo<UserFeedbackDto>> listUserFeedback(@RequestBody ListUserFeedbackRequest request);

    //获取反馈详情（含处理记录）
    @RequestMapping(value = "/v1/user-feedback/detail", method = RequestMethod.POST)
    ResponseParams<UserFeedbackDto> detail(@RequestBody GetUserFeedbackDetailRequest request);

    //处理用户反馈
    @RequestMapping(value = "/v1/user-feedback/handle", method = RequestMethod.POST)
    ResponseParams<UserFeedbackHandleRecordDto> handle(@RequestBody AddUserFeedbackHandleRecordRequest request);
}
