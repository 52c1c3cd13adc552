/*
 * Handles account flows for the English user service: registration, password login, SMS-code
 * login, visitor login, third-party platform binding and unbinding, logout, and child-profile
 * updates. Most flows post a form holding a method name and JSON content to the remote user API at
 * url, treat status "1" as success, then mirror the user into the local user table and create a
 * zero-balance account. Each login ends with securityService.login (or enVisitorsLogin for
 * visitors), called with a fixed password, to obtain the Session handed back to the client. SMS
 * codes are read from the distributed cache under REDIS_MOBILE_CODE plus the mobile number.
 * Registrations before a cutoff date are marked VIP and get free picture books through
 * sendUserBook.
 */
package com.garraro.user.service.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.cache.DistributedCache;
import com.garraro.frame.cache.UserDeviceUtils;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.errorcode.EllaEnglishException;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.frame.common.util.DateUtil;
import com.garraro.frame.common.util.OrderUtil;
import com.garraro.frame.idworker.IdWrokerUtils;
import com.garraro.resource.api.UserMapAndMissionService;
import com.garraro.resource.dto.sendgoods.FetchTypeEnum;
import com.garraro.user.api.auth.AccountService;
import com.garraro.user.auth.dto.MyUserDetails;
import com.garraro.user.constant.RedisKeyConstants;
import com.garraro.user.constant.UserAccountConstant;
import com.garraro.user.constant.UserDataConstant;
import com.garraro.user.domain.Account;
import com.garraro.user.domain.OtherPlatformInfo;
import com.garraro.user.domain.OtherPlatformInfoExample;
import com.garraro.user.domain.User;
import com.garraro.user.domain.UserBook;
import com.garraro.user.domain.UserExample;
import com.garraro.user.dto.BindAndLoginVo;
import com.garraro.user.dto.PlatformBindMobileReq;
import com.garraro.user.dto.RetCodeEnum;
import com.garraro.user.dto.VisitorsDto;
import com.garraro.user.dto.request.account.UnBindReq;
import com.garraro.user.dto.user.CheckCodeConfirmRequest;
import com.garraro.user.dto.user.EllabookRes;
import com.garraro.user.dto.user.EllabookResData;
import com.garraro.user.dto.user.PerfectKidInfoRequest;
import com.garraro.user.dto.user.RegisterRequest;
import com.garraro.user.dto.user.ResetPasswordRequest;
import com.garraro.user.dto.user.Session;
import com.garraro.user.dto.user.UserLoginRequest;
import com.garraro.user.mapper.AccountMapper;
import com.garraro.user.mapper.GoodsMapper;
import com.garraro.user.mapper.NicknameCfgMapper;
import com.garraro.user.mapper.OtherPlatformInfoMapper;
import com.garraro.user.mapper.UserBookMapper;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.service.OtherPlatformInfoServiceImpl;
import com.garraro.user.service.auth.SecurityServiceImpl;
import com.garraro.user.service.transactional.UserInfoTService;
import com.garraro.user.utils.ContextUtils;
import com.garraro.user.utils.DataUtils;
import com.garraro.user.utils.ResponseParamUtils;
import com.garraro.user.utils.ValidationUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * Exposed both as a REST controller and as the named Spring service bean, so its public methods
 * serve HTTP mappings and in-process callers through the AccountService interface. It holds no
 * per-request state; each request works only on its arguments, the mappers and the shared cache.
 */
@RestController
@Service("accountServiceInnerImpl")
public class AccountServiceImpl implements AccountService {

    private static final Logger log = LogManager.getLogger(AccountServiceImpl.class);

    /**
     * Remote response code that visitorsLogin treats as a successful guest login; it is compared
     * case-insensitively, and any other code is passed back to the caller unchanged.
     */
    final String GUEST_LOGIN_SUCCESS = "10001016";

    /**
     * Single endpoint for every remote form post in this class (register, login, resetPassword,
     * visitorsLogin); the remote operation is chosen by the "method" form field, not by the URL.
     */
    @Value("${ellabook.api.url}")
    private String url;
    @Autowired(required = false)
    private UserMapper userMapper;
    @Autowired
    private DistributedCache redisCache;
    @Autowired
    private NicknameCfgMapper nicknameCfgMapper;
    @Autowired
    private TokenStore tokenStore;
    @Autowired
    private AccountMapper accountMapper;
    @Autowired
    private OtherPlatformInfoServiceImpl otherPlatformInfoService;
    @Autowired
    private SecurityServiceImpl securityService;
    @Autowired
    private OtherPlatformInfoMapper otherPlatformInfoMapper;
    /**
     * Injected by bean name, so the RestTemplate configured under that name (with its timeouts and
     * converters) is the one used for all remote calls.
     */
    @Resource(name = "restTemplateApp")
    private RestTemplate restTemplate;
    @Autowired
    private UserInfoTService userInfoTService;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private UserBookMapper userBookMapper;
    @Autowired
    private UserMapAndMissionService userMapAndMissionService;

    /**
     * Registers a brand-new local and remote user for a mobile number and binds the third-party
     * account to it. The response map always carries isAdd=true because this path only runs when
     * no NORMAL user owns the mobile.
     */
    public ResponseParams newPlatformBindMobile(@RequestBody PlatformBindMobileReq req) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("isAdd", true);

        // A null session means the registration or the follow-up login did not return SUCCESS, so
        // nothing is bound and BIND_UID_FAIL is returned.
        Session session = registerForNewPlatformBind(req);
        if (Objects.isNull(session)) {
            return ResponseParamUtils.build(RetCodeEnum.BIND_UID_FAIL);
        }
        // bindUid result codes as handled here: 2 means bound and returns the session, 0 means the
        // bind failed, and any other value is reported as the phone already being bound.
        Integer bindResult = otherPlatformInfoService.bindUid(session.getUid(), req.getUid(), req.getPlatformType());
        if (bindResult == 2) {
            map.put("user", session);
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, map);
        } else if (bindResult == 0) {
            return ResponseParamUtils.build(RetCodeEnum.BIND_UID_FAIL);
        } else {
            return ResponseParamUtils.build(RetCodeEnum.PHONE_ALREADY_BIND);
        }
    }

    /**
     * Adapts the bind request into a RegisterRequest and runs the full register flow and then
     * innerRegister. It returns the Session only when the final login response carries the SUCCESS
     * code, otherwise null.
     */
    private Session registerForNewPlatformBind(PlatformBindMobileReq req) {
        RegisterRequest registerRequest = new RegisterRequest();
        // Copies same-named properties only; the check code is set separately below because the
        // bind request spells its getter chekCode.
        BeanUtils.copyProperties(req, registerRequest);
        registerRequest.setCheckCode(req.getChekCode());
        // Turns off the SMS check inside register, because platformBindMobile has already compared
        // the code with the cached one before this path is reached.
        registerRequest.setCodeIsRequired(false);
        ResponseParams registerResponse = register(registerRequest);
        // Called even when register fails: innerRegister also covers the already-registered reply
        // by creating the local user, and it always attempts a login for the mobile number.
        ResponseParams<Session> result = innerRegister(registerResponse, registerRequest.getCustomerName());
        if (!Objects.isNull(result) && CommonRetCode.SUCCESS.getCode().equals(result.getCode())) {
            try {
                return result.getData();
            } catch (Exception e) {
                log.error("registerForNewPlatformBind error:{}", e);
                return null;
            }

        }
        return null;
    }

    @EnableValidate
    public ResponseParams unBind(@RequestBody UnBindReq req) {
        log.info("method unBind request---> {}", JSONObject.toJSONString(req));
        OtherPlatformInfo otherPlatformInfo = otherPlatformInfoMapper.selectByPrimaryKey(req.getThirdId());
        if (otherPlatformInfo == null) {
            return ResponseParamUtils.build(RetCodeEnum.UN_BIND_FAIL);
        }
        // updateByPrimaryKey writes every column, so the null uid is stored as well rather than
        // being skipped the way a selective update would skip it.
        otherPlatformInfo.setUid(null);
        otherPlatformInfo.setStatus("EXCEPTION");
        // Success requires exactly one updated row; zero rows (the record vanished between the
        // read and the update) is reported as UN_BIND_FAIL.
        int updatedRows = otherPlatformInfoMapper.updateByPrimaryKey(otherPlatformInfo);
        if (updatedRows == 1) {
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, updatedRows);
        }
        return ResponseParamUtils.build(RetCodeEnum.UN_BIND_FAIL);
    }

    @EnableValidate
    public ResponseParams platformBindMobile(@RequestBody PlatformBindMobileReq req) {
        HashMap<Object, Object> map = new HashMap<>();
        // A missing cached code and a wrong code both return CHECK_CODE_LOSE here, unlike
        // checkCodeConfirm, which tells the two cases apart.
        String cacheCode = redisCache.get(RedisKeyConstants.REDIS_MOBILE_CODE + req.getCustomerName());
        if (StringUtils.isEmpty(cacheCode) || !req.getChekCode().equals(cacheCode)) {
            return ResponseParamUtils.build(RetCodeEnum.CHECK_CODE_LOSE);
        }
        UserExample userExample = new UserExample();
        userExample.createCriteria().andStatusEqualTo("NORMAL").andMobileEqualTo(req.getCustomerName());
        List<User> users = userMapper.selectByExample(userExample);
        // Only NORMAL users count, so a mobile owned solely by disabled users takes the
        // new-registration path.
        if (CollectionUtils.isEmpty(users)) {
            return newPlatformBindMobile(req);
        } else {
            // When several NORMAL users share the mobile, the first row returned is the one that
            // gets bound.
            Integer bindResult = otherPlatformInfoService.bindUid(users.get(0).getUid(), req.getUid(), req.getPlatformType());
            if (bindResult == 2) {
                map.put("isAdd", false);
                // 老手机号登录要注意第三方账户登录
                UserLoginRequest userLoginRequest = new UserLoginRequest();
                userLoginRequest.setPassword("123456");
                userLoginRequest.setCustomerName(req.getCustomerName());
                // The session is looked up by mobile through securityService with the class-wide
                // fixed password, not with anything the client supplied.
                ResponseParams<Session> login = securityService.login(userLoginRequest);
                map.put("user", login.getData());
                return ResponseParamUtils.build(CommonRetCode.SUCCESS, map);
            } else if (bindResult == 1) {
                // Here 1 means already bound and any other non-2 value is a failure;
                // newPlatformBindMobile maps the same codes differently, treating only 0 as
                // failure.
                return ResponseParamUtils.build(RetCodeEnum.PHONE_ALREADY_BIND);
            } else {
                return ResponseParamUtils.build(RetCodeEnum.BIND_UID_FAIL);
            }
        }
    }


    /**
     * Entry point for third-party login. With loginFrom 1 it only creates the binding record;
     * otherwise it logs in the bound user, or asks the client to bind a phone (BIND_IPHONENUM)
     * when no user is attached yet. The request's uid field is passed as the platform's open id.
     */
    public ResponseParams otherPlatformLogin(@RequestBody BindAndLoginVo vo) {
        OtherPlatformInfo otherPlatformInfo = getOtherPlatformInfo(vo.getPlatformType(), vo.getUnionID(), vo.getUid());
        // The comparison unboxes getLoginFrom, so the request must carry a loginFrom value for
        // this check to run.
        if (1 == vo.getLoginFrom()) {
            return doBind(vo, otherPlatformInfo);
        }
        // No NORMAL record exists for this identity: a new platform record is inserted and its id
        // returned under BIND_IPHONENUM, so the client moves on to phone binding.
        if (otherPlatformInfo == null) {
            return register(vo);
        } else {
            // A record found through the union-id lookup can have an empty uid, because only the
            // platform-id query requires a non-null uid; such a record falls through to
            // BIND_IPHONENUM.
            if (StringUtils.isNotEmpty(otherPlatformInfo.getUid())) {
                // Throws EllaEnglishException if the bound uid has no NORMAL user, so a dangling
                // binding surfaces as a server error instead of a login.
                User user = getUserInfoByUid(otherPlatformInfo.getUid());
                UserLoginRequest userLoginRequest = new UserLoginRequest();
                userLoginRequest.setPassword("123456");
                userLoginRequest.setCustomerName(user.getMobile());
                ResponseParams<Session> login = securityService.login(userLoginRequest);
                HashMap<Object, Object> map = new HashMap<>();
                map.put("isAdd", false);
                map.put("user", login.getData());
                return ResponseParamUtils.build(CommonRetCode.SUCCESS, map);
            } else {
                return ResponseParamUtils.build(RetCodeEnum.BIND_IPHONENUM);
            }
        }
    }

    /**
     * Creates the platform record without logging in. An identity that already has a uid is
     * rejected with IS_BINDING, and a successful insert is rewritten as SUCCESS carrying {"id":
     * newRecordId}.
     */
    private ResponseParams doBind(BindAndLoginVo vo, OtherPlatformInfo otherPlatformInfo) {
        if (Objects.nonNull(otherPlatformInfo) && StringUtils.isNotEmpty(otherPlatformInfo.getUid())) {
            return ResponseParamUtils.build(RetCodeEnum.IS_BINDING);
        }
        ResponseParams registerResponse = register(vo);
        // register(vo) signals a successful insert with the BIND_IPHONENUM code, so that code is
        // the success case here; any other code (BIND_INSERT_FAIL) is passed back unchanged.
        if (RetCodeEnum.BIND_IPHONENUM.getCode().equals(registerResponse.getCode())) {
            HashMap<String, Long> map = new HashMap<>();
            map.put("id", (Long) registerResponse.getData());
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, map);
        }
        return registerResponse;
    }

    /**
     * Inserts a third-party record through otherPlatformInfoService and reports its id under
     * BIND_IPHONENUM; a null id, meaning no record was created, gives BIND_INSERT_FAIL.
     */
    private ResponseParams register(BindAndLoginVo vo) {
        Long id = otherPlatformInfoService.registerOtherPlatform(vo);
        if (id != null) {
            return ResponseParamUtils.build(RetCodeEnum.BIND_IPHONENUM, id);
        } else {
            return ResponseParamUtils.build(RetCodeEnum.BIND_INSERT_FAIL);
        }
    }

    /**
     * Resolves a third-party identity to its NORMAL record. For the one platform type matched by
     * name (case-insensitive) the union id is tried first and the open id second; every other
     * platform uses only the open id. Blank ids are skipped, so two blank ids give null.
     */
    public OtherPlatformInfo getOtherPlatformInfo(String platformType, String unionId, String openId) {
        OtherPlatformInfo otherPlatformInfo = null;
        if ("QQ".equalsIgnoreCase(platformType)) {
            if (!StringUtils.isBlank(unionId)) {
                otherPlatformInfo = selectOtherPlatformByUnionID(unionId);
            }
            // The open-id fallback runs only when the union-id lookup found nothing, so a union-id
            // match takes precedence even when its uid is empty.
            if (otherPlatformInfo == null && !StringUtils.isBlank(openId)) {
                otherPlatformInfo = selectOtherPlatformByPid(openId);
            }
        } else {
            if (!StringUtils.isBlank(openId)) {
                otherPlatformInfo = selectOtherPlatformByPid(openId);
            }
        }

        return otherPlatformInfo;
    }

    /**
     * Looks up by platform id and returns the first NORMAL record that already has a uid, or null.
     * Records without a uid are invisible to this query.
     */
    private OtherPlatformInfo selectOtherPlatformByPid(String pid) {
        OtherPlatformInfoExample otherPlatformInfoExample = new OtherPlatformInfoExample();
        otherPlatformInfoExample.createCriteria().andPlatformIdEqualTo(pid).andStatusEqualTo("NORMAL").andUidIsNotNull();
        List<OtherPlatformInfo> list = otherPlatformInfoMapper.selectByExample(otherPlatformInfoExample);
        return (list == null || list.size() == 0) ? null : list.get(0);
    }

    /**
     * Looks up by union id among NORMAL records with no uid condition, so an unbound record can be
     * returned; first match or null.
     */
    private OtherPlatformInfo selectOtherPlatformByUnionID(String unionID) {
        OtherPlatformInfoExample otherPlatformInfoExample = new OtherPlatformInfoExample();
        otherPlatformInfoExample.createCriteria().andUnionIdEqualTo(unionID).andStatusEqualTo("NORMAL");
        List<OtherPlatformInfo> list = otherPlatformInfoMapper.selectByExample(otherPlatformInfoExample);
        return (list == null || list.size() == 0) ? null : list.get(0);
    }

    /**
     * Returns the first NORMAL user for the uid and throws a SERVER_ERROR exception when there is
     * none, so callers never get null back.
     */
    private User getUserInfoByUid(String uid) {
        UserExample userExample = new UserExample();
        userExample.createCriteria().andStatusEqualTo("NORMAL").andUidEqualTo(uid);
        List<User> users = userMapper.selectByExample(userExample);
        if (CollectionUtils.isEmpty(users)) {
            throw new EllaEnglishException(CommonRetCode.SERVER_ERROR.getCode(), "三方绑定用户异常", "三方绑定用户uid不存在");
        }
        return users.get(0);
    }

    @RequestMapping(value = "v1/logout", method = RequestMethod.GET)
    public ResponseParams logout(@RequestParam("token") String token) {
        log.info("退出登录");
        if (token != null) {
            OAuth2AccessToken lastLoginToken = tokenStore.readAccessToken(token);
            if (lastLoginToken != null) {
                // The principal's username is expected to be '#'-joined; the first segment names
                // the device list and the last segment is the device value.
                OAuth2Authentication oAuth2Authentication = tokenStore.readAuthentication(token);
                MyUserDetails myUserDetails = (MyUserDetails) oAuth2Authentication.getUserAuthentication().getPrincipal();
                // Example: username "u1#d9" removes "d9" from the list at EN_USER_DEVICE_PREFIX +
                // "u1". With no '#', both segments are the whole username.
                String[] tmpNames = myUserDetails.getUsername().split("#");
                redisCache.removeOneOfList(UserDataConstant.EN_USER_DEVICE_PREFIX + tmpNames[0], tmpNames[tmpNames.length - 1]);
                // The device entry is removed before the token, so it is already gone when the
                // token is revoked.
                tokenStore.removeAccessToken(lastLoginToken);
                return ResponseParamUtils.build(CommonRetCode.SUCCESS);
            }
        }
        return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR);
    }

    /**
     * 完善孩子信息
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "v1/perfectKidInfo", method = RequestMethod.POST)
    public ResponseParams perfectKidInfo(@RequestBody PerfectKidInfoRequest request) throws Exception {
        // A non-empty validation message means invalid input; the message is sent back in the
        // PARAM_ERROR body.
        String checkResult = ValidationUtils.validateEntity(request);
        if (!StringUtils.isEmpty(checkResult)) {
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, checkResult);
        }
        // The age is computed once from the birthday string and stored; it is not recomputed on
        // later reads.
        Integer age = DataUtils.getAge(request.getBirthday());
        //封装对象
        User user = new User();
        user.setAge(age);
        user.setEnName(request.getNickName());
        user.setBirthday(DataUtils.strToDate(request.getBirthday()));

        //封装查询条件
        UserExample userExample = new UserExample();
        userExample.createCriteria().andUidEqualTo(request.getUid());

        // The template use count is bumped before the user update, so it rises even when the
        // update below matches no rows.
        if ("1".equals(request.getIsTemplate())) {//是模板
            //模板不为内置，使用次数+1
            nicknameCfgMapper.addOneUseNum(request.getNickName());
        }

        //修改数据
        int i = userMapper.updateByExampleSelective(user, userExample);
        // Any positive row count is success; zero means no user has that uid and gives
        // UPDATE_ERROR.
        if (i > 0) {
            return ResponseParamUtils.build(CommonRetCode.SUCCESS);
        } else {
            return ResponseParamUtils.build(RetCodeEnum.UPDATE_ERROR);
        }
    }

    /**
     * 验证短信验证码
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "v1/checkCodeConfirm", method = RequestMethod.POST)
    public ResponseParams checkCodeConfirm(@RequestBody CheckCodeConfirmRequest request) {
        // Only compares the code; the cached entry stays in place, so the same code can still be
        // used by a later register, login or reset call.
        String validateRes = ValidationUtils.validateEntity(request);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(validateRes)) {
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        String cacheCode = redisCache.get(RedisKeyConstants.REDIS_MOBILE_CODE + request.getCustomerName());
        // An expired or never-sent code gives CHECK_CODE_LOSE, a wrong one gives CHECK_CODE_ERROR;
        // success returns data true.
        if (StringUtils.isEmpty(cacheCode)) {
            return ResponseParamUtils.build(RetCodeEnum.CHECK_CODE_LOSE);
        }
        if (cacheCode.equals(request.getCheckCode())) {
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, true);
        } else {
            return ResponseParamUtils.build(RetCodeEnum.CHECK_CODE_ERROR);
        }
    }

    @RequestMapping(value = "v1/resetPassword", method = RequestMethod.POST)
    public ResponseParams resetPassword(@RequestBody ResetPasswordRequest request) {
        // Validation failures are logged with the offending request and returned as PARAM_ERROR
        // with no body.
        String validateRes = ValidationUtils.validateEntity(request);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(validateRes)) {
            log.error("resetPassword input param [{}] error.--{}", request, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        // The SMS code is checked only when the request carries one; a request without a code
        // skips this step and goes straight to the user check and the remote reset.
        if (StringUtils.isNotEmpty(request.getCheckCode())) {
            String cacheCode = redisCache.get(RedisKeyConstants.REDIS_MOBILE_CODE + request.getCustomerName());
            if (StringUtils.isEmpty(cacheCode)) {
                return ResponseParamUtils.build(RetCodeEnum.CHECK_CODE_LOSE);
            }
            if (!cacheCode.equals(request.getCheckCode())) {
                return ResponseParamUtils.build(RetCodeEnum.CHECK_CODE_ERROR);
            }
        }
        // The mobile must belong to a NORMAL local user; otherwise PHONE_NOT_REG is returned
        // before any remote call.
        List<User> users = getUsers(request.getCustomerName());
        if (CollectionUtils.isEmpty(users)) {
            return ResponseParamUtils.build(RetCodeEnum.PHONE_NOT_REG);
        }
        MultiValueMap<String, String> requestEntity = new LinkedMultiValueMap<>();
        requestEntity.add("method", "ella.user.resetPasswordEnglish");
        // The channel code is prefixed on the request object itself before serialization, so the
        // remote service receives the English-channel form.
        request.setChannelCode(UserDataConstant.ENGLISH_CHANNEL_CODE_PREFIX + request.getChannelCode());
        requestEntity.add("content", JSONObject.toJSONString(request));
        String res = restTemplate.postForObject(url, requestEntity, String.class);
        log.info("APP用户登录调用看书返回结果:{}  ", res);
        JSONObject jsonBody = JSON.parseObject(res);
        // A null parse result (empty body) and any status other than "1" both give SERVER_ERROR.
        if (jsonBody != null && "1".equals(jsonBody.getString("status"))) {
            // Marks the password as changed for this mobile in the cache through UserDeviceUtils,
            // and only after the remote reset succeeded.
            new UserDeviceUtils(redisCache).pwdChanged(request.getCustomerName());
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, null);

        } else {
            return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR, null);

        }
    }

    /**
     * Password login through the remote user API, or SMS-code login when the verification type is
     * "1" and a code is present. On remote success the local user is created on first login
     * (isAdd=true) or has its last login time refreshed (isAdd=false), and the session comes from
     * securityService.
     */
    @PostMapping("v1/applogin")
    public ResponseParams applogin(@RequestBody UserLoginRequest request) {
        HashMap<Object, Object> resultMap = new HashMap<>();
        // The prefixed channel code is kept on the request and is also what gets serialized for
        // the remote login below.
        request.setChannelCode(UserDataConstant.ENGLISH_CHANNEL_CODE_PREFIX + request.getChannelCode());
        if ("1".equals(request.getLoginVerificationType()) && StringUtils.isNotEmpty(request.getCheckCode())) {
            return codeLogin(request);
        } else {
            //调用看书
            MultiValueMap<String, String> requestEntity = new LinkedMultiValueMap<>();
            requestEntity.add("method", "ella.user.login");
            // Clearing the device number before serialization keeps it out of the remote login
            // content.
            request.setDeviceNo(null); // 不判断设备号
            requestEntity.add("content", JSONObject.toJSONString(request));
            log.info("APP用户登录调用看书入参:{} ", request.getCustomerName());
            String res = restTemplate.postForObject(url, requestEntity, String.class);
            log.info("APP用户登录调用看书返回结果:{}  ", res);
            EllabookRes ellabookRes = JSONObject.parseObject(res, EllabookRes.class);
            // The response is dereferenced without a null check, so an empty remote body fails
            // here with an exception rather than returning LOGIN_ERROR.
            if ("1".equals(ellabookRes.getStatus())) {
                User user = new User();
                user.setLoginTime(new Date());
                user.setLastLoginTime(new Date());
                UserExample userExample = new UserExample();
                userExample.createCriteria().andMobileEqualTo(request.getCustomerName()).andStatusEqualTo("NORMAL");
                List<User> users = userMapper.selectByExample(userExample);
                // The remote account exists but no local NORMAL user has this mobile: a local row,
                // a zero-balance account and, before the VIP cutoff, the free books are created.
                if (CollectionUtils.isEmpty(users)) {
                    //注册成为VIP
                    boolean isVip = judgeVip(user);
                    user.setMobile(request.getCustomerName());
                    user.setCreateTime(new Date());
                    user.setUid(ellabookRes.getData().getUid());
                    user.setStatus("NORMAL");
                    userInfoTService.insertUser(user);
                    if (isVip) {
                        // A failure granting books is only logged, so login still succeeds; the
                        // user can be topped up later through verifyUserBook.
                        try {
                            sendUserBook(user.getUid());
                        } catch (Exception e) {
                            log.error("register send userBook error", e);
                        }
                    }
                    addAccount(ellabookRes.getData().getUid());
                    // 开始登陆
                    UserLoginRequest userLoginRequest = new UserLoginRequest();
                    userLoginRequest.setPassword("123456");
                    userLoginRequest.setCustomerName(request.getCustomerName());
                    ResponseParams<Session> login = securityService.login(userLoginRequest);
                    // The uid returned by the remote API overrides whatever uid the local session
                    // carries.
                    login.getData().setUid(ellabookRes.getData().getUid());
                    resultMap.put("user", login.getData());
                    resultMap.put("isAdd", true);
                    return ResponseParamUtils.build(CommonRetCode.SUCCESS, resultMap);
                } else {
                    User existingUser = users.get(0);
                    existingUser.setLastLoginTime(new Date());
                    // The selective update matches by mobile and NORMAL status, so every such row
                    // gets the fields of the first row, including the new last login time.
                    userMapper.updateByExampleSelective(existingUser, userExample);
                    // 开始登陆
                    UserLoginRequest userLoginRequest = new UserLoginRequest();
                    userLoginRequest.setPassword("123456");
                    userLoginRequest.setCustomerName(request.getCustomerName());
                    ResponseParams<Session> login = securityService.login(userLoginRequest);
                    login.getData().setUid(ellabookRes.getData().getUid());
                    resultMap.put("user", login.getData());
                    resultMap.put("isAdd", false);
                    return ResponseParamUtils.build(CommonRetCode.SUCCESS, resultMap);
                }
            } else {
                // The one remote code checked here maps to USER_NOT_FOUNT; every other failure
                // code becomes LOGIN_ERROR.
                if ("10001001".equals(ellabookRes.getCode())) {
                    //用户不存在
                    return ResponseParamUtils.build(RetCodeEnum.USER_NOT_FOUNT);
                } else {
                    return ResponseParamUtils.build(RetCodeEnum.LOGIN_ERROR);
                }
            }
        }
    }

    /**
     * SMS-code login: after the code matches the cached one, an unknown mobile is registered
     * remotely and locally (isAdd=true), and a known one has its last login time saved
     * (isAdd=false). Both branches end with a session whose uid is set explicitly.
     */
    private ResponseParams codeLogin(UserLoginRequest request) {
        HashMap<Object, Object> resultMap = new HashMap<>();
        String cacheCode = redisCache.get(RedisKeyConstants.REDIS_MOBILE_CODE + request.getCustomerName());
        if (StringUtils.isEmpty(cacheCode)) {
            // ResponseParams is built directly from the enum's code and message here, while most
            // other methods go through ResponseParamUtils.
            return new ResponseParams(RetCodeEnum.CHECK_CODE_LOSE.getCode(), RetCodeEnum.CHECK_CODE_LOSE.getMsg());
        }
        if (!cacheCode.equals(request.getCheckCode())) {
            return new ResponseParams(RetCodeEnum.CHECK_CODE_ERROR.getCode(), RetCodeEnum.CHECK_CODE_ERROR.getMsg());
        }
        List<User> users = getUsers(request.getCustomerName());
        if (CollectionUtils.isEmpty(users)) {
            RegisterRequest registerRequest = new RegisterRequest();
            registerRequest.setChannelCode(UserDataConstant.ENGLISH_CHANNEL_CODE_PREFIX + request.getChannelCode());
            registerRequest.setRegisterVerificationType("0");
            registerRequest.setCustomerName(request.getCustomerName());
            registerRequest.setClientType(request.getClientType());
            registerRequest.setCheckCode(request.getCheckCode());

            // The request built above carries the check code, and register verifies it again
            // against the cache when codeIsRequired is true.
            ResponseParams registerResponse = register(registerRequest);
            ResponseParams<Session> login = innerRegister(registerResponse, request.getCustomerName());
            String uid = null;
            try {
                // data.uid is read reflectively because the data is a Session after a fresh
                // registration but the remote data object when the account was already registered;
                // both expose uid. If it can't be read, the raw register response is returned.
                uid = org.apache.commons.beanutils.BeanUtils.getNestedProperty(registerResponse, "data.uid");
            } catch (Exception e) {
                e.printStackTrace();
                return registerResponse;
            }
            login.getData().setUid(uid);
            resultMap.put("user", login.getData());
            resultMap.put("isAdd", true);
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, resultMap);
        } else {
            users.get(0).setLastLoginTime(new Date());
            // updateByPrimaryKey writes the whole row back, with only the last login time changed.
            userMapper.updateByPrimaryKey(users.get(0));
            // 开始登陆
            UserLoginRequest userLoginRequest = new UserLoginRequest();
            userLoginRequest.setPassword("123456");
            userLoginRequest.setCustomerName(request.getCustomerName());
            ResponseParams<Session> login = securityService.login(userLoginRequest);
            login.getData().setUid(users.get(0).getUid());
            resultMap.put("user", login.getData());
            resultMap.put("isAdd", false);
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, resultMap);
        }
    }

    /**
     * 看书注册成功内部登录
     *
     * @param registerResponse
     * @param customerName
     * @return
     */
    private ResponseParams<Session> innerRegister(ResponseParams registerResponse, String customerName) {
        // Finishes a registration by logging in. When register reported the account as already
        // registered (the literal code or the literal message), the local user, VIP status, books
        // and account are created first from the uid in the remote data. The login runs in every
        // case, including failed registrations.
        if ("10001004".equals(registerResponse.getCode()) || "该账号已注册!".equals(registerResponse.getMessage())) {
            //同步看书用户  进行登录操作
            User user = new User();
            user.setMobile(customerName);
            user.setStatus("NORMAL");
            user.setCreateTime(new Date());
            user.setUpdateTime(new Date());
            user.setLoginTime(new Date());
            user.setLastLoginTime(new Date());
            // This cast holds because register puts the remote data object into the response on
            // its failure path; register's success response carries a Session instead, but that
            // response does not match the code or message checked above.
            EllabookResData data = (EllabookResData) registerResponse.getData();
            user.setUid(data.getUid());
            boolean isVip = judgeVip(user);
            userInfoTService.insertUser(user);
            if (isVip) {
                try {
                    sendUserBook(user.getUid());
                } catch (Exception e) {
                    log.error("register send userBook error", e);
                }
            }
            addAccount(data.getUid());
        }
        // 开始登陆
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        userLoginRequest.setPassword("123456");
        userLoginRequest.setCustomerName(customerName);
        return securityService.login(userLoginRequest);
    }

    /**
     * 根据手机号查询用户
     *
     * @param phone
     * @return
     */
    private List<User> getUsers(String phone) {
        // Only NORMAL users are returned; an empty list (or whatever the mapper returns for no
        // match) means the phone is not registered locally.
        UserExample userExample = new UserExample();
        userExample.createCriteria().andMobileEqualTo(phone).andStatusEqualTo("NORMAL");
        return userMapper.selectByExample(userExample);
    }

    /**
     * 判断注册用户是否成为VIP 2020年7月1号之前注册 成为VIP
     *
     * @param user
     */
    private boolean judgeVip(User user) {
        // Marks the user VIP from now until the cutoff date parsed below when the current time is
        // before it, and returns whether it did. After the cutoff the user is left untouched and
        // false is returned, so no books are granted.
        Date now = new Date();
        Date limitDate = DateUtil.stringToDate("2020-07-01 00:00:00", DateUtil.DEFAULT_FORMAT);
        boolean isVip = false;
        if (now.getTime() < limitDate.getTime()) {
            user.setIsVip("Y");
            user.setVipBegin(now);
            user.setVipEnd(limitDate);
            isVip = true;
        }
        return isVip;
    }

    /**
     * 注册接口
     *
     * @param request
     * @return
     */
    @PostMapping("/v1/register")
    public ResponseParams register(@RequestBody RegisterRequest request) {
        // The validation message is acted on only inside checkCode, so when codeIsRequired is
        // false it is computed but not checked.
        String checkResult = ValidationUtils.validateEntity(request);
        ResponseParams checkResponse;
        // getCodeIsRequired is unboxed here, so the request must carry a value;
        // registerForNewPlatformBind sets it to false to skip the SMS check.
        if (request.getCodeIsRequired()) {
            checkResponse = checkCode(request, checkResult);
            if (checkResponse != null) return checkResponse;
        }
        MultiValueMap<String, String> requestEntity = new LinkedMultiValueMap<>();
        // These fields are overwritten before serialization: the check code is cleared so it is
        // not sent to the remote API, and the registration is fixed to mobile type with the
        // prefixed channel code.
        request.setRegisterVerificationType("0");
        request.setCheckCode("");
        request.setRegisterType("mobile");
        request.setChannelCode(UserDataConstant.ENGLISH_CHANNEL_CODE_PREFIX + request.getChannelCode());
        String content = JSONObject.toJSONString(request);
        log.info("注册接口请求参数:{}  ", content);
        requestEntity.add("method", "ella.user.register");
        requestEntity.add("content", content);
        String res = restTemplate.postForObject(url, requestEntity, String.class);
        log.info("注册调用看书返回结果:{}  ", res);
        EllabookRes ellabookRes = JSONObject.parseObject(res, EllabookRes.class);
        // On remote success the local user and account are created and a session is returned whose
        // uid is the remote one; any other status copies the remote data, message and code into
        // the response so callers such as innerRegister can inspect them.
        if ("1".equals(ellabookRes.getStatus())) {
            /**插入用户信息返回客户端*/
            String uid = ellabookRes.getData().getUid();
            User user = new User();
            user.setUid(uid);
            user.setMobile(request.getCustomerName());
            Date now = new Date();
            user.setCreateTime(now);
            user.setStatus("NORMAL");
            user.setLoginTime(now);
            user.setLastLoginTime(now);
            // 2020年7月1号之前注册赠送VIP时间--
            boolean isVip = judgeVip(user);

            userInfoTService.insertUser(user);
            addAccount(uid);
            // 调用登陆接口返回
            UserLoginRequest userLoginRequest = new UserLoginRequest();
            userLoginRequest.setPassword("123456");
            userLoginRequest.setCustomerName(request.getCustomerName());
            ResponseParams<Session> login = securityService.login(userLoginRequest);
            login.getData().setUid(uid);
            // redis体验卡弹出
            redisCache.setIfAbsent("EXPERIENCE_POPUP:" + uid, uid);

            // 更新我的-赠书
            if (isVip) {
                try {
                    sendUserBook(uid);
                } catch (Exception e) {
                    log.error("register send userBook error", e);
                }
            }

            return ResponseParamUtils.build(CommonRetCode.SUCCESS, login.getData());
        } else {
            ResponseParams responseParams = new ResponseParams();
            responseParams.setData(ellabookRes.getData())
                    .setMsg(ellabookRes.getMessage())
                    .setCode(ellabookRes.getCode());
            return responseParams;
        }

    }

    /**
     * 新用户赠送绘本
     *
     * @param uid
     */
    private void sendUserBook(String uid) {
        // 查询新用户赠送绘本
        List<String> codeList = goodsMapper.selectPicBookCodeList();
        // No configured free books means nothing to grant, and the version key below is not
        // touched.
        if (codeList == null || codeList.size() == 0) {
            return;
        }
        // 校验：是否赠送过拓展字段
        Set<String> codeSet = getUserAlreadyHasBook(uid);
        // 插入赠送记录
        List<UserBook> books = new ArrayList<>();
        for (String code : codeList) {
            if (codeSet != null && codeSet.contains(code)) {
                continue;
            }
            UserBook userBook = new UserBook();
            userBook.setBookCode(code);
            // Each row gets its own generated id and the GIVE fetch type, marking it as granted
            // rather than bought.
            userBook.setId(IdWrokerUtils.nextId());
            userBook.setStatus("NORMAL");
            userBook.setFetchType(FetchTypeEnum.GIVE.getCode());
            userBook.setCreateTime(new Date());
            userBook.setUpdateTime(new Date());
            userBook.setUid(uid);
            books.add(userBook);
        }
        // When every configured book is already owned, both the batch insert and the version write
        // are skipped.
        if (books.size() == 0) {
            return;
        }
        userBookMapper.batchInsert(books);
        // 设置该用户版本号
        Integer goodsVersion = redisCache.getInt("free_goods_version");
        if (goodsVersion != null && goodsVersion != 0) {
            redisCache.set("free_user_book_version_" + uid, goodsVersion);
        }
    }

    /**
     * Grants any missing free books to the given uid; it can be called repeatedly because owned
     * codes are skipped.
     */
    @RequestMapping(value = "/v1/verifyUserBook", method = RequestMethod.POST)
    public void verifyUserBook(@RequestParam("uid") String uid) {
        sendUserBook(uid);
    }


    /**
     * 校验是否拓展字段
     *
     * @param uid
     */
    private Set<String> getUserAlreadyHasBook(String uid) {
        // Returns the book codes the user already holds, used as the exclusion set in
        // sendUserBook; a null set is treated as owning nothing.
        return userBookMapper.selectPiceBookCodeSet(uid);
    }

    /**
     * Returns null when the code passes and an error response otherwise. A validation message
     * gives CHECK_CODE_ERROR with that message, a missing code gives CHECK_CODE_LOSE, and a
     * mismatch gives CHECK_CODE_ERROR.
     */
    private ResponseParams checkCode(@RequestBody RegisterRequest request, String checkResult) {
        if (StringUtils.isNotEmpty(checkResult)) {
            return new ResponseParams(RetCodeEnum.CHECK_CODE_ERROR.getCode(), checkResult);
        }
        String veriCode = request.getCheckCode();
        if (StringUtils.isEmpty(veriCode)) {
            return ResponseParamUtils.build(RetCodeEnum.CHECK_CODE_LOSE);
        }
        String cacheCode = redisCache.get(RedisKeyConstants.REDIS_MOBILE_CODE + request.getCustomerName());
        // A missing cached code also lands here, since a non-null code never equals null.
        if (!veriCode.equals(cacheCode)) {
            return new ResponseParams(RetCodeEnum.CHECK_CODE_ERROR.getCode(), RetCodeEnum.CHECK_CODE_ERROR.getMsg());
        }
        return null;
    }

    /**
     * 创建个人账户
     *
     * @param uid
     * @return
     */
    private boolean addAccount(String uid) {
        // Creates the user's account with zero main and iOS balances. It always returns true; the
        // mapper's row count is not checked.
        Account account = new Account();
        account.setUid(uid);
        account.setCreateTime(new Date());
        account.setUpdateTime(new Date());
        account.setStatus("NORMAL");
        account.setBalance(BigDecimal.ZERO);
        account.setIosBalance(BigDecimal.ZERO);
        accountMapper.insertSelective(account);
        return true;
    }

    /**
     * Guest login: the remote API is called with the login method, and only the guest-success code
     * lets the flow go on. A visitor user is created on first sight of the uid or has its last
     * login refreshed, and the session comes from enVisitorsLogin with isVisitor and the remote
     * uid filled in.
     */
    public ResponseParams visitorsLogin(@RequestBody RegisterRequest request) {
        HashMap<Object, Object> result = new HashMap<>();
        request.setRegisterVerificationType("0");
        request.setChannelCode(UserDataConstant.ENGLISH_CHANNEL_CODE_PREFIX + request.getChannelCode());
        // tokenMap is created but never read in this method.
        Map<String, String> tokenMap = new HashMap<>();
        MultiValueMap<String, String> requestEntity = new LinkedMultiValueMap<>();
        requestEntity.add("method", "ella.user.login");
        requestEntity.add("content", JSONObject.toJSONString(request));
        String res = restTemplate.postForObject(url, requestEntity, String.class);
        log.info("2.0 visitorsLogin return:{}", res);

        // 解析
        EllabookRes ellabookRes = JSONObject.parseObject(res, EllabookRes.class);
        if (!StringUtils.equalsIgnoreCase(GUEST_LOGIN_SUCCESS, ellabookRes.getCode())) {
            // The remote code and message are passed back unchanged, so the client sees the remote
            // service's own error.
            return ResponseParamUtils.build(ellabookRes.getCode(), ellabookRes.getMessage());
        }
        // 根据uid查询用户信息，如果没有就插入
        User user = userMapper.selectByUid(ellabookRes.getData().getUid());
        if (null == user) {
            user = new User();
            user.setEnName(UserDataConstant.EN_VISITORS_NAME);
            user.setName(UserDataConstant.EN_VISITORS_NAME);
            user.setCreateTime(new Date());
            user.setUid(ellabookRes.getData().getUid());
            // Visitors get a generated unique string in the mobile column, which then serves as
            // their login name below.
            user.setMobile(getFakeVisitorsMobile());
            user.setStatus("NORMAL");
            user.setIsVisitor("Y");
            user.setLoginTime(new Date());
            user.setLastLoginTime(new Date());
            userInfoTService.insertUser(user);
            redisCache.setIfAbsent("EXPERIENCE_POPUP:" + user.getUid(), user.getUid());
            addAccount(ellabookRes.getData().getUid());
        } else {
            user.setLastLoginTime(new Date());
            userMapper.updateByPrimaryKeySelective(user);
        }
        // 游客登录
        VisitorsDto dto = new VisitorsDto();
        // Copies the user's same-named properties into the DTO before the login name and password
        // are set.
        BeanUtils.copyProperties(user, dto);
        dto.setPassword("123456");
        dto.setCustomerName(user.getMobile());
        ResponseParams<Session> login = securityService.enVisitorsLogin(dto);
        login.getData().setIsVisitor(user.getIsVisitor());
        login.getData().setUid(ellabookRes.getData().getUid());
        result.put("user", login.getData());
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    /**
     * 游客登录，返回sessionKey
     *
     * @param uid
     * @return
     */
    public String visitorsLoginElla(String uid) {
        // Same visitor creation and refresh as visitorsLogin but without a remote call: the caller
        // supplies the uid, and only the session key is returned.
        User user = userMapper.selectByUid(uid);
        if (null == user) {
            user = new User();
            user.setEnName(UserDataConstant.EN_VISITORS_NAME);
            user.setName(UserDataConstant.EN_VISITORS_NAME);
            user.setCreateTime(new Date());
            user.setUid(uid);
            user.setMobile(getFakeVisitorsMobile());
            user.setStatus("NORMAL");
            user.setIsVisitor("Y");
            user.setLoginTime(new Date());
            user.setLastLoginTime(new Date());
            userInfoTService.insertUser(user);
            redisCache.setIfAbsent("EXPERIENCE_POPUP:" + user.getUid(), user.getUid());
            addAccount(uid);
        } else {
            user.setLastLoginTime(new Date());
            userMapper.updateByPrimaryKeySelective(user);
        }
        // 游客登录
        VisitorsDto dto = new VisitorsDto();
        BeanUtils.copyProperties(user, dto);
        dto.setPassword("123456");
        dto.setCustomerName(user.getMobile());
        ResponseParams<Session> login = securityService.enVisitorsLogin(dto);
        return login.getData().getSessionKey();
    }

    /**
     * 正式用户登录，返回sessionKey
     *
     * @param uid
     * @return
     */
    public String apploginElla(String uid, String mobile, String email) {
        // 开始登录  *插入用户表
        User user = new User();
        // Logs in a regular user known by mobile or email and returns the session key. A user
        // missing locally is created with the given uid (VIP and books before the cutoff) along
        // with an account; a known user gets its last login refreshed.
        user.setLoginTime(new Date());
        user.setLastLoginTime(new Date());
        UserExample userExample = new UserExample();
        // The criteria are filled only for the non-blank identifiers passed in; mobile is checked
        // before email.
        if (StringUtils.isNotBlank(mobile)) {
            userExample.createCriteria().andMobileEqualTo(mobile).andStatusEqualTo("NORMAL");
        }
        if (StringUtils.isNotBlank(email)) {
            userExample.createCriteria().andEmailEqualTo(email).andStatusEqualTo("NORMAL");
        }
        List<User> users = userMapper.selectByExample(userExample);
        if (CollectionUtils.isEmpty(users)) {
            //注册成为VIP
            boolean isVip = judgeVip(user);
            user.setMobile(mobile);
            user.setEmail(email);
            user.setCreateTime(new Date());
            user.setUid(uid);
            user.setStatus("NORMAL");
            userInfoTService.insertUser(user);
            if (isVip) {
                try {
                    sendUserBook(user.getUid());
                } catch (Exception e) {
                    log.error("register send userBook error", e);
                }
            }
            addAccount(uid);
        } else {
            User existingUser = users.get(0);
            existingUser.setLastLoginTime(new Date());
            userMapper.updateByExampleSelective(existingUser, userExample);
        }
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        userLoginRequest.setPassword("123456");
        // The login name is the mobile when present, otherwise the email, matching how the user
        // was stored above.
        userLoginRequest.setCustomerName(StringUtils.isNotBlank(mobile) ? mobile : email);
        ResponseParams<Session> login = securityService.login(userLoginRequest);
        return login.getData().getSessionKey();
    }

    /**
     * Success code in every case; the data is true only when at least one row was updated.
     */
    public ResponseParams<Boolean> updateEvaluationTime(String uid, Integer num) {
        int updateResult = userMapper.updateEvaluationTime(uid, num);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, updateResult > 0);

    }

    /**
     * A blank uid returns null without a query; otherwise the mapper's value (possibly null) is
     * returned as is.
     */
    public Integer getEvaluationTime(String uid) {
        if(StringUtils.isBlank(uid)){
            return null;
        }else {
            return userMapper.getEvaluationTime(uid);
        }
    }

    /**
     * Makes sure a local user exists for a uid created elsewhere and returns that user's stored
     * mobile. Role "V" (any case) marks a visitor with "Y"; other roles store an empty string. A
     * new user gets a generated mobile, an account and a free-map update.
     */
    public String registerByEllabook(String uid, String role) {
        String isVisitor = StringUtils.equalsIgnoreCase("V", role) ? "Y" : StringUtils.EMPTY;
        if (userMapper.getUserByUid(uid) == null) {
            User user = User.builder().loginTime(new Date()).lastLoginTime(new Date())
                    .mobile(this.getFakeVisitorsMobile()).createTime(new Date())
                    .uid(uid).status("NORMAL").isVisitor(isVisitor).build();
            // The account and the map update run only when the insert reports a row; the final
            // read still expects the user to exist.
            if (userMapper.insertSelective(user) > 0) {
                this.addAccount(uid);
                userMapAndMissionService.updateUserMapForFree(user.getUid(), "N");
            }
        }
        // Re-reads the user so an existing row's real mobile is returned, not the generated one.
        return userMapper.getUserByUid(uid).getMobile();
    }


    /**
     * Builds a unique placeholder mobile from the id worker's next id; results longer than 20
     * characters are cut to their first 19.
     */
    private String getFakeVisitorsMobile() {
        String fake = IdWrokerUtils.nextId() + "";
        if (fake.length() < 0) {
            fake = OrderUtil.createNo("", 1);
        }
        if (fake.length() > 20) {
            return fake.substring(0, 19);
        }
        return fake;
    }

    /**
     * 内部服务登出，支持APP、OTS、游客
     *
     * @param username
     * @param clientRole
     * @return
     */
    @Override
    public ResponseParams<Boolean> logoutForInner(@RequestParam("username") String username, @RequestParam("clientRole") String clientRole) {
        // Logs out a user for a supported client role by revoking the token stored under its
        // last-login key. A missing or unknown token still returns success with true, so repeated
        // logouts are harmless; unsupported roles get PARAM_ERROR.
        log.info("logoutForInner --- username:{},clientRole:{}", username, clientRole);
        if (UserAccountConstant.CLIENT_ROLE_APP.equalsIgnoreCase(clientRole)
                || UserAccountConstant.CLIENT_ROLE_OTS.equalsIgnoreCase(clientRole)
                || UserAccountConstant.CLIENT_ROLE_APP_VISITOR.equalsIgnoreCase(clientRole)) {
            // Visitors use the bare key LAST_LOGIN_KEY + username; app and OTS roles append "#"
            // and the role, e.g. username "u1" gives LAST_LOGIN_KEY + "u1#" + clientRole.
            String key = UserAccountConstant.CLIENT_ROLE_APP_VISITOR.equalsIgnoreCase(clientRole)
                    ? UserAccountConstant.LAST_LOGIN_KEY + username
                    : UserAccountConstant.LAST_LOGIN_KEY + username + "#" + clientRole;
            String token = redisCache.get(key);
            if (token == null) {
                return ResponseParamUtils.build(CommonRetCode.SUCCESS, true);
            }
            OAuth2AccessToken lastLoginToken = tokenStore.readAccessToken(token);
            if (lastLoginToken != null) {
                // The device entry is derived from the current context's full name split on '#',
                // not from the username parameter; the first segment names the list and the last
                // is the value removed.
                String[] tmpNames = ContextUtils.getFullName().split("#");
                redisCache.removeOneOfList(UserDataConstant.EN_USER_DEVICE_PREFIX + tmpNames[0], tmpNames[tmpNames.length - 1]);
                tokenStore.removeAccessToken(lastLoginToken);
                return ResponseParamUtils.build(CommonRetCode.SUCCESS, true);
            }
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, true);
        } else {
            log.info("logoutForInner -- clientRole 不支持");
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR);
        }
    }

}
