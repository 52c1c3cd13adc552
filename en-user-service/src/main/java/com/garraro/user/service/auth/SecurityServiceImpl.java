/*
 * Issues login sessions by calling an OAuth2 password-grant token endpoint over REST and turning
 * the returned token into a Session. It also sends SMS verification codes, limited by a per-phone
 * send counter. The login paths build a username of the form name#role, and buildParamsURL appends
 * #deviceNo, giving the name#role#deviceNo string that UserDetailsServiceImpl.loadUserByUsername
 * splits on '#'. Once a token comes back, buildSession reads that token's authentication from the
 * shared TokenStore to get the uid, and the token value is cached under a last-login key with a
 * lifetime that depends on the role. DistributedCache holds the SMS code, the send counter, the
 * last-login token and the device info.
 */
package com.garraro.user.service.auth;

import com.alibaba.fastjson.JSONObject;
import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.cache.DistributedCache;
import com.garraro.frame.cache.UserDeviceUtils;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.frame.common.util.HeadParamTl;
import com.garraro.resource.config.HeadParamUtil;
import com.garraro.user.api.auth.SecurityService;
import com.garraro.user.auth.dto.MyUserDetails;
import com.garraro.user.configure.SecurityProperties;
import com.garraro.user.constant.OAuth2Constants;
import com.garraro.user.constant.RedisKeyConstants;
import com.garraro.user.constant.UserAccountConstant;
import com.garraro.user.domain.User;
import com.garraro.user.domain.UserExample;
import com.garraro.user.domain.UserOts;
import com.garraro.user.dto.RetCodeEnum;
import com.garraro.user.dto.VisitorsDto;
import com.garraro.user.dto.user.Session;
import com.garraro.user.dto.user.UserLoginRequest;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.mapper.UserOtsMapper;
import com.garraro.user.utils.ResponseParamUtils;
import com.garraro.user.utils.SmsUtil;

import java.net.URI;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@RestController
public class SecurityServiceImpl implements SecurityService {
    private static final Logger log = LogManager.getLogger(SecurityServiceImpl.class);
    @Autowired
    private TokenStore tokenStore;
    @Autowired
    private SecurityProperties securityProperties;
    /**
     * Used for token requests from every role except CLIENT_ROLE_OTS, and for all visitor logins.
     */
    @Resource(name = "restTemplateApp")
    private RestTemplate restAppTemplate;
    /**
     * Used only for token requests whose client role equals CLIENT_ROLE_OTS.
     */
    @Resource(name = "restTemplateOts")
    private RestTemplate restOtsTemplate;
    @Autowired
    private DistributedCache redisCache;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private UserOtsMapper userOtsMapper;

    @PostMapping("/v1/login")
    @EnableValidate
    public ResponseParams<Session> login(@RequestBody UserLoginRequest req) {
        log.info("登陆开始：{}", req.getCustomerName());
        HeadParamTl headParam = HeadParamUtil.getHeadParamTl();
        // The role comes from the request first, then from the header parameters, and otherwise
        // falls back to "other". It must be settled before the customer name is rewritten, because
        // it becomes part of that name.
        req.setClientRole(Optional.ofNullable(req.getClientRole())
                .orElse(Optional.ofNullable(headParam.getClientRole()).orElse("other")));
        // Example: customer 13800000000 with no role in the request and role app in the headers
        // becomes 13800000000#app, and buildParamsURL then sends 13800000000#app#<deviceNo> as the
        // username.
        String customerName = new StringBuilder(req.getCustomerName())
                .append("#")
                .append(req.getClientRole()).toString();
        req.setCustomerName(customerName);
        String deviceNo = headParam.getDeviceNo();
        // Default result, still returned when an HttpClientErrorException carries a status other
        // than 400 or 401.
        ResponseParams<Session> returnEntity = ResponseParamUtils.build(CommonRetCode.SERVER_ERROR);
        try {
            URI uri = buildParamsURL(req.getCustomerName(), req.getPassword(), deviceNo);
            ResponseEntity<OAuth2AccessToken> response = null;
            // The client role picks the RestTemplate here, and the same check below picks which
            // table the display name is read from.
            if(UserAccountConstant.CLIENT_ROLE_OTS.equals(req.getClientRole())){
               response = restOtsTemplate.exchange(uri, HttpMethod.POST, null, OAuth2AccessToken.class);
            }else{
                response = restAppTemplate.exchange(uri, HttpMethod.POST, null, OAuth2AccessToken.class);
            }

            Session session =null;
            if(UserAccountConstant.CLIENT_ROLE_OTS.equals(req.getClientRole())){
                // split("#")[0] recovers the bare phone number from the rewritten customer name.
                UserOts userOts = userOtsMapper.selectByPhone(customerName.split("#")[0]);
               session = buildSession(response.getBody(),userOts.getName());
            }else{
                UserExample userExample =new UserExample();
                userExample.createCriteria().andMobileEqualTo(req.getCustomerName().split("#")[0]);
                // The display name is taken from the first User whose mobile matches, and this
                // lookup runs only after the token request has succeeded.
                List<User> users = userMapper.selectByExample(userExample);
                session = buildSession(response.getBody(),users.get(0).getName());
            }
            // Stored under the full name#role string, using the OTS or app token lifetime.
            storeLastLoginSessionInfo(req.getCustomerName(), response.getBody().getValue(), req.getClientRole());
            // Device info is keyed by the bare customer name, without the role suffix.
            new UserDeviceUtils(redisCache).storeDeviceInfo(req.getCustomerName().split("#")[0], deviceNo);
            log.info("用户：" + session.getUsername() + " 登录成功！");
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, session);
        }catch (HttpClientErrorException e) {
            e.printStackTrace();
            log.error("用户：" + req.getCustomerName() + "登录失败", e);
            // Both 400 and 401 from the token endpoint map to the same invalid-credentials code.
            if (HttpStatus.BAD_REQUEST.value() == e.getRawStatusCode()) {
                returnEntity = ResponseParamUtils.build(RetCodeEnum.USERNAME_PASSWORD_INVALID);
            } else if (HttpStatus.UNAUTHORIZED.value() == e.getRawStatusCode()) {
                returnEntity = ResponseParamUtils.build(RetCodeEnum.USERNAME_PASSWORD_INVALID);
            }
        } catch (UsernameNotFoundException e) {
            // Mapped to the user-not-found code; any exception type other than these two
            // propagates to the caller.
            log.info(req.getCustomerName() + " 用户未注册");
            returnEntity = ResponseParamUtils.build(RetCodeEnum.USER_NOT_FOUNT);
        }
        return returnEntity;
    }


    @RequestMapping("/v1/verificationCode")
    public ResponseParams sendVerificationCode( @RequestParam(value = "phone") String phone, @RequestParam(value ="type") String type ){
        // nextInt(9000) yields 0..8999, so num is always a four-digit code in 1000..9999.
        int num = new SecureRandom().nextInt(9000) + 1000;
        // This counter key holds how many codes were sent in the current window, and an empty
        // value means none yet.
        String sendTimes = redisCache.get("MOBILE:CODE:LOSE::"+phone);
        // First send in a window: the code is stored with SMS_EXPIRE and the counter starts at 1
        // with SMS_CODE_SMS_EXPIRE.
        if(StringUtils.isEmpty(sendTimes)){
            SmsUtil.sendMessage(phone,num);
            log.info(phone+" 的验证发送成功");
            redisCache.set(RedisKeyConstants.REDIS_MOBILE_CODE+phone,num,RedisKeyConstants.SMS_EXPIRE);
            redisCache.set("MOBILE:CODE:LOSE::"+phone,1,RedisKeyConstants.SMS_CODE_SMS_EXPIRE);
        }else {
            // Trace: successive sends store 1, 2, 3, 4 and 5, and the next request reads "5" and
            // is refused, so at most five codes go out while the counter key exists.
            if("5".equals(redisCache.get("MOBILE:CODE:LOSE::"+phone))){
                return ResponseParamUtils.build(RetCodeEnum.SMS_BUSY);
            }
            SmsUtil.sendMessage(phone,num);
            log.info(phone+" 的验证发送成功");
            redisCache.set(RedisKeyConstants.REDIS_MOBILE_CODE+phone,num,RedisKeyConstants.SMS_EXPIRE);
            // The counter is written again with the SMS_CODE_SMS_EXPIRE argument on every send,
            // incremented from the value read at the top.
            redisCache.set("MOBILE:CODE:LOSE::"+phone,Integer.valueOf(sendTimes)+1,RedisKeyConstants.SMS_CODE_SMS_EXPIRE);
        }

     return  ResponseParamUtils.build(CommonRetCode.SUCCESS);
    }

    //游客登陆
    @Override
    public ResponseParams<Session> enVisitorsLogin(@RequestBody VisitorsDto dto) {
        ResponseParams<Session> returnEntity = null;
        try {
            // Visitors always authenticate as the app role. The two-argument buildParamsURL takes
            // the device number from HeadParamUtil, so the username becomes name#<app
            // role>#deviceNo.
            URI uri = buildParamsURL(dto.getCustomerName()+"#"+UserAccountConstant.CLIENT_ROLE_APP, dto.getPassword());
            ResponseEntity<OAuth2AccessToken> response = restAppTemplate.exchange(uri, HttpMethod.POST, null, OAuth2AccessToken.class);
            User user =new User();
            // The display name comes from the DTO's properties copied onto a new User, not from a
            // database lookup.
            BeanUtils.copyProperties(dto,user);
            Session session = buildSession(response.getBody(),user.getName());
            // Unlike login, the last-login key here is the bare customer name without the #role
            // suffix, and the app token lifetime always applies.
            storeLastLoginSessionInfo(dto.getCustomerName(), response.getBody().getValue(), UserAccountConstant.CLIENT_ROLE_APP);
            log.info("用户：" + session.getUsername() + " 登录成功！");
            return ResponseParamUtils.build(CommonRetCode.SUCCESS, session);
        } catch (UsernameNotFoundException e) {
            returnEntity = ResponseParamUtils.build(RetCodeEnum.USER_NOT_FOUNT);
        }
       return returnEntity;
    }


    /**
     * Caches the raw token value under LAST_LOGIN_KEY + username. The lifetime is the OTS token
     * expiry when clientType equals CLIENT_ROLE_OTS and the app token expiry otherwise. Any
     * exception is logged and swallowed, so a cache failure here does not fail the login that
     * called it.
     */
    private void storeLastLoginSessionInfo(String username, String value, String clientType) {
        try {
            redisCache.set(getLastLoginSessionInfoKey(username), value, UserAccountConstant.CLIENT_ROLE_OTS.equals(clientType)?securityProperties.getOtsTokenExpired():securityProperties.getAppTokenExpired());
        } catch (Exception e) {
            log.error("存储上次登录session时出现异常", e);
        }
    }

    private void checkLastLoginSessionInfo(String username, String deviceId) {
        try {
            Map<String,Object> userinfos = (Map<String, Object>) redisCache.getBytesObject(getLastLoginSessionInfoKey(username));
            if (userinfos != null) {
                String lastLoginDeviceId = (String)userinfos.get("deviceId");
                String lastLoginTokenValue = (String)userinfos.get("token");
                if (StringUtils.isNotEmpty(deviceId) && !deviceId.equals(lastLoginDeviceId) && lastLoginTokenValue != null) {
                    OAuth2AccessToken lastLoginToken = tokenStore.readAccessToken(lastLoginTokenValue);
                    if (lastLoginToken != null) {
                        tokenStore.removeAccessToken(lastLoginToken);
                    }
                }
            }
        } catch (Exception e) {
            log.error("检查上次登录session时出现异常", e);
        }
    }


    /**
     * Builds the client session from a newly issued token. The uid comes from the principal stored
     * with that token in the TokenStore, while the display name is supplied by the caller. The
     * cast requires the principal to be a MyUserDetails, the type UserDetailsServiceImpl returns.
     */
    private Session buildSession(OAuth2AccessToken accessToken,String username) {
        Session session = new Session();
        OAuth2Authentication authentication = tokenStore.readAuthentication(accessToken);
        MyUserDetails user = (MyUserDetails) authentication.getPrincipal();
        log.info("buildSession user :{}", JSONObject.toJSONString(user));
        session.setUsername(username);
        session.setUid(user.getUid());
        session.setSessionKey(accessToken.getValue());
        session.setExpiration(accessToken.getExpiration());
        return session;
    }

    private String getLastLoginSessionInfoKey(String username){
        return UserAccountConstant.LAST_LOGIN_KEY+username;
    }

    /**
     * Builds the password-grant request on the configured token URL, appending #deviceNo to the
     * username. encode() percent-encodes the query values, including the '#' separators, so they
     * reach the server as part of the username rather than as a URL fragment.
     */
    private URI buildParamsURL(String username,String password,String deviceNo) {
        String oauth2Url = securityProperties.getAuthTokenUrl();
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(oauth2Url)
                .queryParam(OAuth2Constants.USER_NAME_KEY, username+"#"+deviceNo).queryParam(OAuth2Constants.USER_PSW_KEY, password)
                .queryParam(OAuth2Constants.GRANT_TYPE_KEY,"password");
        return builder.build().encode().toUri();
    }

    /**
     * Same as the three-argument form, with the device number taken from HeadParamUtil for the
     * current request.
     */
    private URI buildParamsURL(String username,String password) {
        return buildParamsURL(username, password,HeadParamUtil.getDeviceNo());
    }

}
