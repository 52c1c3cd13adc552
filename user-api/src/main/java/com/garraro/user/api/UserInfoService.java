package com.garraro.user.api;

import com.garraro.frame.common.response.ResponseParams;
import com.garraro.user.dto.LearnReportDetailDto;
import com.garraro.user.dto.LearnReportDto;
import com.garraro.user.dto.UserCourseDto;
import com.garraro.user.dto.UserInfoDto;
import com.garraro.user.dto.WordFollowRecordListDto;
import com.garraro.user.dto.WordQueryRecordListDto;
import com.garraro.user.dto.account.AccountDto;
import com.garraro.user.dto.request.userinfo.AreaRequest;
import com.garraro.user.dto.request.userinfo.FindUserByIdRequest;
import com.garraro.user.dto.request.userinfo.GetLearnReportRequest;
import com.garraro.user.dto.request.userinfo.GetReportDetailRequest;
import com.garraro.user.dto.request.userinfo.ListUserInfoRequest;
import com.garraro.user.dto.request.userinfo.ReportWordRequest;
import com.garraro.user.dto.request.userinfo.UpdateUserInfoRequest;
import com.garraro.user.dto.request.userinfo.UpdateUserLevelRequest;
import com.garraro.user.dto.user.UserDetailDto;
import com.garraro.user.dto.user.UserListDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户信息接口，全部为 POST /v1/user-info/{方法名}
 */
@FeignClient(value = "en-user-service")
public interface UserInfoService {

    //根据uid获取用户信息
    @RequestMapping(value = "/v1/user-info/getUserInfoById", method = RequestMethod.POST)
    ResponseParams<UserInfoDto> getUserInfoById(@RequestBody FindUserByIdRequest request);

    //编辑用户信息
    @RequestMapping(value = "/v1/user-info/updateUser", method = RequestMethod.POST)
    ResponseParams<Boolean> updateUser(@RequestBody UpdateUserInfoRequest request);

    //学习报告
    @RequestMapping(value = "/v1/user-info/getLearnReport", method = RequestMethod.POST)
    ResponseParams<LearnReportDto> getLearnReport(@RequestBody GetLearnReportRequest request);

    //地区列表
    @RequestMapping(value = "/v1/user-info/getAreaInfo", method = RequestMethod.POST)
    ResponseParams<List<Map<String, Object>>> getAreaInfo(@RequestBody AreaRequest area);

    //根据uid查询用户
    @RequestMapping(value = "/v1/user-info/selectUserByUid", method = RequestMethod.POST)
    ResponseParams<UserInfoDto> selectUserByUid(@RequestParam("uid") String uid);

    //学习报告-体验级详情
    @RequestMapping(value = "/v1/user-info/getLearnReportMainDetail", method = RequestMethod.POST)
    ResponseParams<LearnReportDetailDto> getLearnReportMainDetail(@RequestBody GetReportDetailRequest request);

    //学习报告-LV级详情
    @RequestMapping(value = "/v1/user-info/getLearnReportLVDetail", method = RequestMethod.POST)
    ResponseParams<List<UserCourseDto>> getLearnReportLVDetail(@RequestBody GetReportDetailRequest request);

    //学习报告-跟读详情
    @RequestMapping(value = "/v1/user-info/getLearnReportFollowDetail", method = RequestMethod.POST)
    ResponseParams<WordFollowRecordListDto> getLearnReportFollowDetail(@RequestBody ReportWordRequest request);

    //学习报告-查词详情
    @RequestMapping(value = "/v1/user-info/getLearnReportQueryDetail", method = RequestMethod.POST)
    ResponseParams<WordQueryRecordListDto> getLearnReportQueryDetail(@RequestBody ReportWordRequest request);

    //更新用户等级和蓝思值
    @RequestMapping(value = "/v1/user-info/updateUserLevelInfo", method = RequestMethod.POST)
    ResponseParams<Boolean> updateUserLevelInfo(@RequestBody UpdateUserLevelRequest request);

    //后台分页查询用户列表
    @RequestMapping(value = "/v1/user-info/listUserInfo", method = RequestMethod.POST)
    ResponseParams<PageInfo<UserListDto>> listUserInfo(@RequestBody ListUserInfoRequest request);

    //后台用户详情
    @RequestMapping(value = "/v1/user-info/detail", method = RequestMethod.POST)
    ResponseParams<UserDetailDto> detail(@RequestParam("uid") String uid);

    /**
     * Returns a bare UserInfoDto with no ResponseParams wrapper.
     */
    @RequestMapping(value = "/v1/user-info/getUserByMobile", method = RequestMethod.POST)
    UserInfoDto getUserByMobile(@RequestParam("mobile") String mobile);

    //剩余蓝思评测次数，data为 {"evaluationTime": n}
    @RequestMapping(value = "/v1/user-info/getEvaluationTime", method = RequestMethod.POST)
    ResponseParams<Map<String, Integer>> getEvaluationTime(@RequestParam("uid") String uid);

    //用户账户信息
    @RequestMapping(value = "/v1/user-info/getUserAccountInfo", method = RequestMethod.POST)
    ResponseParams<AccountDto> getUserAccountInfo(@RequestParam("uid") String uid);
}
