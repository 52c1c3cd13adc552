/*
 * Spring REST endpoints that read and update user profile data, learning reports, area lists and
 * account balances. Most body-based endpoints follow one pattern: log the request, run
 * ValidationUtils.validateEntity, return PARAM_ERROR with null data on any message, and otherwise
 * hand off to userInfoTService or userCourseTService. The remaining endpoints query the MyBatis
 * mappers directly and build their DTOs in place. The list endpoint relies on PageHelper's
 * thread-bound paging, so its startPage call must come right before the mapper query. Every
 * outcome is wrapped by ResponseParamUtils.build with a CommonRetCode or RetCodeEnum code.
 */
package com.garraro.user.service;

import com.alibaba.fastjson.JSONObject;
import com.garraro.common.api.EllabookUserClient;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.resource.api.LevelService;
import com.garraro.user.api.UserInfoService;
import com.garraro.user.domain.Account;
import com.garraro.user.domain.User;
import com.garraro.user.dto.account.AccountDto;
import com.garraro.user.dto.LearnReportDetailDto;
import com.garraro.user.dto.LearnReportDto;
import com.garraro.user.dto.RetCodeEnum;
import com.garraro.user.dto.UserCourseDto;
import com.garraro.user.dto.UserInfoDto;
import com.garraro.user.dto.WordFollowRecordListDto;
import com.garraro.user.dto.WordQueryRecordListDto;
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
import com.garraro.user.mapper.AccountMapper;
import com.garraro.user.mapper.AreaMapper;
import com.garraro.user.mapper.OtherPlatformInfoMapper;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.service.transactional.UserCourseTService;
import com.garraro.user.service.transactional.UserInfoTService;
import com.garraro.user.utils.ResponseParamUtils;
import com.garraro.user.utils.ValidationUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户信息server
 *
 */
@RestController
public class UserInfoServiceImpl implements UserInfoService {

    private static final Logger log = LogManager.getLogger(UserInfoServiceImpl.class);

    /**
     * The two transactional services carry the report and profile logic; the mappers below are
     * queried directly by selectUserByUid, getAreaInfo, listUserInfo, detail, getUserByMobile,
     * getEvaluationTime and getUserAccountInfo.
     */
    @Autowired
    UserInfoTService userInfoTService;
    @Autowired
    UserCourseTService userCourseTService;
    @Autowired
    AreaMapper areaMapper;
    @Autowired
    AccountMapper accountMapper;
    @Autowired
    OtherPlatformInfoMapper otherPlatformInfoMapper;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private LevelService levelService;
    /**
     * Used only by selectUserByUid, to fetch a mobile number when the user row has no English
     * name.
     */
    @Autowired
    private EllabookUserClient ellabookUserClient;

    @Override
    public ResponseParams<UserInfoDto> getUserInfoById(@RequestBody FindUserByIdRequest request) {
        log.info("获取用户信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        // A non-empty validation message means the request failed its constraints; the service is
        // then never called and the message goes only to the log, not to the caller.
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getUserInfo param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        // 查询
        UserInfoDto result = userInfoTService.getUserInfoById(request.getUid(), request.getIsIos());
        // A missing user is reported as USERNAME_NOT_FOUND, so the level conversion below only
        // runs on a non-null result.
        if (Objects.isNull(result)) {
            return ResponseParamUtils.build(RetCodeEnum.USERNAME_NOT_FOUND);
        }
        // The display level is derived from the stored lexile level by the resource-side
        // LevelService, so it is computed per request and not read from the user row.
        result.setLevel(levelService.transferLexileLevel(result.getLexileLevel()));
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    @Override
    public ResponseParams<Boolean> updateUser(@RequestBody UpdateUserInfoRequest request) {
        log.info("编辑用户信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("updateUser param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        // The service's boolean is returned under SUCCESS whether it is true or false; compare
        // updateUserLevelInfo, which picks the code from the result.
        boolean result = userInfoTService.updateUserInfo(request);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    @Override
    public ResponseParams<LearnReportDto> getLearnReport(@RequestBody GetLearnReportRequest request) {
        log.info("获取用户学习报告信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getLearnReport param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        LearnReportDto result = userInfoTService.getLearningReport(request.getUid());
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    @Override
    public ResponseParams<List<Map<String, Object>>> getAreaInfo(@RequestBody AreaRequest area) {
        // A null request body would fail here, because no null check runs before getAreaInfo is
        // read.
        String areaCode = area.getAreaCode();
        String areaType = "2";
        // With no code, the mapper is asked for every type "2" entry by passing an empty code.
        if (StringUtils.isBlank(areaCode)) {
            List<Map<String, Object>> areaList = areaMapper.findAreaListByCodeAndType("", areaType);
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, areaList);
        } else {
            // Every "00" pair is stripped, e.g. "110000" becomes "11" (length 2, so type becomes
            // "3"), while "110100" becomes "1101" (length 4, type stays "2").
            String coverCode = areaCode.replaceAll("00", "");
            if (coverCode.length() == 2) {
                areaType = "3";
            }
            List<Map<String, Object>> areaList = areaMapper.findAreaListByCodeAndType(coverCode, areaType);
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, areaList);
        }
    }

    @Override
    public ResponseParams<UserInfoDto> selectUserByUid(String uid) {
        // Blank uid is rejected up front; an unknown uid is not an error and yields SUCCESS with
        // an empty DTO.
        if (StringUtils.isBlank(uid)) {
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }

        UserInfoDto result = new UserInfoDto();
        //  根据uid获取user信息
        User user = userMapper.selectByUid(uid);
        if (null == user) {
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
        }
        // Copies matching properties from the user row onto the DTO, so fields missing on User
        // stay at their DTO defaults.
        BeanUtils.copyProperties(user, result);
        // When the English name is blank, the mobile number from the external user client fills
        // both mobile and enName, so the caller always gets a display name when that client
        // returns one.
        if (StringUtils.isBlank(result.getEnName())) {
            JSONObject requestParam = new JSONObject();
            requestParam.put("uid", uid);
            String mobile = ellabookUserClient.getMobile(requestParam);
            result.setMobile(mobile);
            result.setEnName(mobile);
        }

        // The flag is true unless isVip is "Y" in any case; a null isVip also gives true, since
        // equalsIgnoreCase(null) returns false.
        result.setNewMapUser(!"Y".equalsIgnoreCase(user.getIsVip()));

        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    @Override
    public ResponseParams<LearnReportDetailDto> getLearnReportMainDetail(@RequestBody GetReportDetailRequest request) {
        log.info("获取用户体验级信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getLearnReport param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        LearnReportDetailDto dto = userCourseTService.getLearnReportDetail(request.getUid());
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, dto);
    }

    @Override
    public ResponseParams<List<UserCourseDto>> getLearnReportLVDetail(@RequestBody GetReportDetailRequest request) {
        log.info("获取用户LV级信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getLearnReportLVDetail param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        // levelCode narrows the course list to one level of the user's courses.
        List<UserCourseDto> dto = userCourseTService.getUserCourses(request.getUid(), request.getLevelCode());
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, dto);
    }

    @Override
    public ResponseParams<WordFollowRecordListDto> getLearnReportFollowDetail(@RequestBody ReportWordRequest request) {
        log.info("获取用户跟读信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getLearnReportLVDetail param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        WordFollowRecordListDto result = userInfoTService.getLearnReportFollowWord(request);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    @Override
    public ResponseParams<WordQueryRecordListDto> getLearnReportQueryDetail(@RequestBody ReportWordRequest request) {
        log.info("获取用户查询信息," + JSONObject.toJSONString(request));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getLearnReportLVDetail param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        WordQueryRecordListDto result = userInfoTService.getLearnReportWordQuery(request);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    @Override
    public ResponseParams<Boolean> updateUserLevelInfo(@RequestBody UpdateUserLevelRequest request) {
        log.info("Update user level info - [{}]", request);
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(request);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getLearnReportLVDetail param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        Boolean updateResult = userInfoTService.updateUserLevelInfo(request);
        // The Boolean is unboxed by the ternary, so the service must return a non-null value;
        // false is reported as SERVER_ERROR with data false.
        return ResponseParamUtils.build(updateResult ? CommonRetCode.SUCCESS : CommonRetCode.SERVER_ERROR, updateResult);
    }

    @Override
    public ResponseParams<PageInfo<UserListDto>> listUserInfo(@RequestBody ListUserInfoRequest request) {
        // A null body is replaced by a default request, so the paging and search values come from
        // that class's defaults.
        if (request == null) {
            request = new ListUserInfoRequest();
        }
        // PageHelper binds the page to the current thread and applies it to the next mapper query
        // only, so nothing may run a query between these two lines.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());
        List<UserListDto> userList = userMapper.listUserInfo(request.getSearchKey(), request.getOrderBy());
        // PageInfo reads the total and page numbers from the paged list that PageHelper returned.
        PageInfo<UserListDto> pageInfo = new PageInfo<>(userList);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, pageInfo);
    }

    @Override
    public ResponseParams<UserDetailDto> detail(@RequestParam(value = "uid", required = true) String uid) {
        // The account is read before the user check, so an unknown uid still costs both queries
        // before DATA_NOT_EXISTED is returned.
        User user = userMapper.selectByUid(uid);
        Account account = accountMapper.selectByUid(uid);
        if (user == null) {
            return ResponseParamUtils.build(CommonRetCode.DATA_NOT_EXISTED, null);
        }
        // These aggregate queries can return null for a user with no records; the null checks
        // below turn that into 0.
        Integer learnTime = userMapper.selectLearnTime(uid);
        Integer wordCount = userMapper.selectWordFollowAvg(uid);
        String latestCourseName = userMapper.selectLatestCourseName(uid);

        UserDetailDto userDetail = new UserDetailDto();
        BeanUtils.copyProperties(user, userDetail);
        // A user without an account row is shown with zero balances for both the general and iOS
        // balances, not null.
        if (account != null) {
            userDetail.setBalance(account.getBalance());
            userDetail.setIosBalance(account.getIosBalance());
        } else {
            userDetail.setBalance(BigDecimal.ZERO);
            userDetail.setIosBalance(BigDecimal.ZERO);
        }
        userDetail.setWordCount(wordCount!=null ? wordCount : 0);
        userDetail.setSumLearningTime(learnTime != null ? learnTime : 0);
        userDetail.setLatestCourseName(latestCourseName);

        return ResponseParamUtils.build(CommonRetCode.SUCCESS, userDetail);
    }

    @Override
    public UserInfoDto getUserByMobile(String mobile) {
        User user = userMapper.selectByMobile(mobile);
        UserInfoDto dto = new UserInfoDto();
        if (user != null) {
            BeanUtils.copyProperties(user, dto);
        }
        return dto;
    }

    @Override
    public ResponseParams<Map<String, Integer>> getEvaluationTime(String uid) {
        if (StringUtils.isBlank(uid)) {
            log.info("getEvaluationTime param error,{}", uid);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        // The mapper result is unboxed into an int, and any value of zero or below is reported as
        // 0, e.g. -5 becomes 0.
        int evaluationTime = userMapper.getEvaluationTime(uid);
        int time = evaluationTime > 0  ? evaluationTime : 0;
        // Capacity 1 fits the single evaluationTime entry this map ever holds.
        Map<String, Integer> dataMap = new HashMap<>(1);
        dataMap.put("evaluationTime", time);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, dataMap);
    }

    @Override
    public ResponseParams<AccountDto> getUserAccountInfo(@RequestParam("uid") String uid) {
        log.info("获取用户账户信息," + JSONObject.toJSONString(uid));
        // 入参校验
        String checkResult = ValidationUtils.validateEntity(uid);
        if (StringUtils.isNotEmpty(checkResult)) {
            log.info("getUserInfo param error,{}", checkResult);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        Account acc =  accountMapper.selectByUid(uid);
        AccountDto aDto = new AccountDto();
        // An unknown uid returns SUCCESS with an empty AccountDto rather than an error code.
        if (null != acc) {
            BeanUtils.copyProperties(acc, aDto);
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, aDto);
    }
}
