/*
 * Changes a user's coin balance, stone count and VIP period. Coin changes go to a remote HTTP API
 * while a distributed lock keyed by uid and order number is held. A cached per-order flag rejects
 * repeats, the balance is read, the change is sent, and the flag is stored only when the change
 * succeeds. Stone changes are local: the account row is read, the new count is computed, and an
 * update that must still match the old count is run. A change record is then written in the same
 * transaction, and checkStoneHasConsumed later searches those records. updateUserVipInfo starts or
 * extends a VIP period under its own per-user lock.
 */
package com.garraro.user.service.account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garraro.frame.cache.DistributedCache;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.errorcode.EllaEnglishException;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.frame.common.util.DateUtil;
import com.garraro.frame.idworker.IdWrokerUtils;
import com.garraro.frame.lock.DistributedLocker;
import com.garraro.resource.api.UserMapAndMissionService;
import com.garraro.user.api.account.UserAccountService;
import com.garraro.user.domain.Account;
import com.garraro.user.domain.AccountExample;
import com.garraro.user.domain.User;
import com.garraro.user.domain.UserExample;
import com.garraro.user.domain.UserStoneChangeRecord;
import com.garraro.user.domain.UserStoneChangeRecordExample;
import com.garraro.user.dto.RetCodeEnum;
import com.garraro.user.dto.account.AccountDto;
import com.garraro.user.dto.account.AccountTypeEnum;
import com.garraro.user.dto.account.EventTypeEnum;
import com.garraro.user.dto.account.ModifyUserEllaCoinRequest;
import com.garraro.user.dto.account.ModifyUserStoneRequest;
import com.garraro.user.dto.account.MoneyChangeTypeEnum;
import com.garraro.user.mapper.AccountMapper;
import com.garraro.user.mapper.UserMapper;
import com.garraro.user.mapper.UserStoneChangeRecordMapper;
import com.garraro.user.utils.ResponseParamUtils;
import com.garraro.user.utils.RestTemplateUtil;
import com.garraro.user.utils.ValidationUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
public class UserAccountServiceImpl implements UserAccountService{

	private static final Logger log = LogManager.getLogger(UserAccountServiceImpl.class);
	
	/**
	 * Holds the per-order flags that mark coin changes already applied.
	 */
	@Autowired
	private DistributedCache cache;

	@Autowired
	private AccountMapper accountMapper;
	
	/**
	 * Lifetime passed to cache.set for each order flag.
	 */
	@Value("${account.dealflag.expiretime}")
	private int expiretime;
	
	@Autowired
	private DistributedLocker distributedLocker;
	
	@Autowired
	private UserStoneChangeRecordMapper recordMapper;
	
	@Autowired
	private UserMapper userMapper;
	@Autowired
	private UserMapAndMissionService userMapAndMissionService;
	
	/**
	 * Both remote calls post to this one url; the API method name is carried inside the form body.
	 */
	@Resource(name="restTemplateApp")
    private RestTemplate restTemplate;
	
	@Value("${ellabook.api.url}")
	private String url;
	
	/**
	 * Returns PARAM_ERROR for an invalid request or a remote status of "0", DEAL_REPEAT for an
	 * order already handled, BALANCE_NOT_ENOUGH for an overdraw, and CHANGE_MONEY_ERROR for a
	 * failed change or any exception.
	 */
	@Override
	public ResponseParams<Boolean> modifyUserEllaCoin(@RequestBody ModifyUserEllaCoinRequest req){
		log.info("modifyUserEllaCoin --- req :{}",req);
		String validateRes = ValidationUtils.validateEntity(req);
        if (StringUtils.isNotEmpty(validateRes)) {
            log.info("modifyUserEllaCoin param [{}] error.--{}", req, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
		try{
			// Holding the lock for this uid and order keeps two identical requests from both
			// passing the flag check before either one sets the flag.
			distributedLocker.lock("ACCOUNT:ACCOUNT_ELLA_BANLANCE_DEAL_LOCK_KEY:"
					+req.getUid()+req.getOrderNo(),2);
       		String isExist = cache.get("ACCOUNT:ELLA_BANLANCE_DEAL_KEY:"
       				+req.getOrderNo()+req.getUid());
        	// An early return here still reaches the finally block, so the lock is released.
        	if(StringUtils.isNotEmpty(isExist)){
        		return ResponseParamUtils.build(RetCodeEnum.ACCOUNT_ELLA_DEAL_REPEAT);
        	}
        	MultiValueMap<String, String> multiValueMap=RestTemplateUtil.getMultiValueMap("ella.user.getAccountBalance",JSONObject.toJSONString(req));
        	String result=restTemplate.postForObject(url, multiValueMap, String.class);
            // The remote reply is JSON; a "status" of "0" is taken as a failed balance lookup.
            if("0".equals(JSONObject.parseObject(result).getString("status"))){
            	return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
            }
            Account acc = JSON.toJavaObject(JSONObject.parseObject(result).getJSONObject("data"),Account.class);
            // Balance stays zero unless the change is MINUS, so any other change type always
            // passes the check below. For example, an iOS balance of 10 minus 3 leaves 7 and
            // proceeds, while 10 minus 12 gives -2 and is refused.
            BigDecimal balance = BigDecimal.ZERO;
            if(MoneyChangeTypeEnum.MINUS == req.getChangeType()){
            	if(AccountTypeEnum.IOS_ACCOUNT==req.getApplicableObject())
            		balance = acc.getIosBalance().subtract(req.getChangeMoney());
            	else
            		balance = acc.getBalance().subtract(req.getChangeMoney());
            }
        	if(balance.doubleValue()<0){	//余额不足
        		return ResponseParamUtils.build(RetCodeEnum.ACCOUNT_ELLA_BALANCE_NOT_ENOUGH);
        	}
        	
        	MultiValueMap<String, String> multiValueMapModify=RestTemplateUtil.getMultiValueMap("ella.user.modifyAccountBalance",JSONObject.toJSONString(req));
        	String modifyResult=restTemplate.postForObject(url, multiValueMapModify, String.class);
    		// A missing "data" value unboxes to null and throws, which the catch turns into
    		// CHANGE_MONEY_ERROR.
    		Boolean data = JSONObject.parseObject(modifyResult).getBoolean("data");
        	if(data){
        		// The flag is written only after a confirmed change, so an order that failed can
        		// be sent again.
        		cache.set("ACCOUNT:ELLA_BANLANCE_DEAL_KEY:"
        				+req.getOrderNo()+req.getUid(),"isExist",expiretime);
        		return ResponseParamUtils.build(CommonRetCode.SUCCESS,true);
        	}else{
        		return ResponseParamUtils.build(RetCodeEnum.ACCOUNT_ELLA_CHANGE_MONEY_ERROR);
        	}
		}catch(Exception e){
			log.error("execute --- error:",e);
			return ResponseParamUtils.build(RetCodeEnum.ACCOUNT_ELLA_CHANGE_MONEY_ERROR);
		}finally{
    		// Runs on every path, early returns and exceptions included, so the lock never
    		// outlives the call.
    		distributedLocker.unlock("ACCOUNT:ACCOUNT_ELLA_BANLANCE_DEAL_LOCK_KEY:"
    				+req.getUid()+req.getOrderNo());
		}
	}
	
	/**
	 * Applies a stone change with an optimistic check and records it. Both the update and the
	 * change record are covered by the transaction.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public ResponseParams<Boolean> modifyUserStone(@RequestBody ModifyUserStoneRequest req){
		log.info("modifyUserEllaCoin --- req :{}",req);
		String validateRes = ValidationUtils.validateEntity(req);
        if (StringUtils.isNotEmpty(validateRes)) {
            log.info("modifyUserEllaCoin param [{}] error.--{}", req, validateRes);
            return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
        }
        
        AccountExample accountExample = new AccountExample();
        accountExample.createCriteria().andUidEqualTo(req.getUid());
		// Only the first account found for the uid is used; if none exists the call returns
		// PARAM_ERROR.
		List<Account> userAccounts = accountMapper.selectByExample(accountExample);
		if(userAccounts==null||userAccounts.isEmpty() ){
			return ResponseParamUtils.build(CommonRetCode.PARAM_ERROR, null);
		}
		Account acc = userAccounts.get(0);
		int stone = acc.getStoneNum();
		// With 5 stones, MINUS 3 leaves 2, while MINUS 7 gives -2 and returns STONE_NOT_ENOUGH;
		// any other type adds the amount.
		if(MoneyChangeTypeEnum.MINUS==req.getOpperType()){
			stone = stone - req.getStoneNum();
			if(stone < 0)
				return ResponseParamUtils.build(RetCodeEnum.ACCOUNT_ELLA_STONE_NOT_ENOUGH);
		}else{
			stone = stone + req.getStoneNum();
		}
		// Only id, time, uid and count are set, so the selective update leaves other columns
		// alone.
		Account accountSave = new Account();
		accountSave.setId(acc.getId());
		accountSave.setUpdateTime(Calendar.getInstance().getTime());
		accountSave.setUid(req.getUid());
		accountSave.setStoneNum(stone);
		
		AccountExample example = new AccountExample();
		// The row must still hold the count that was read; if another request changed it in
		// between, no row matches and the call returns CHANGE_MONEY_ERROR without retrying.
		AccountExample.Criteria criteria = example.createCriteria().andIdEqualTo(acc.getId()).andStoneNumEqualTo(acc.getStoneNum());
		
		if(MoneyChangeTypeEnum.MINUS==req.getOpperType()){
			criteria.andStoneNumGreaterThanOrEqualTo(0);
		}
		
		int count = accountMapper.updateByExampleSelective(accountSave,example);
		if(count == 1){
			// The record is written only after exactly one row was updated; if writing it fails,
			// the exception rolls back the stone update.
			saveUserStoneChangeRecord(req);
			return ResponseParamUtils.build(CommonRetCode.SUCCESS,true);
		}
		return ResponseParamUtils.build(RetCodeEnum.ACCOUNT_ELLA_CHANGE_MONEY_ERROR);
	}
	
	/**
	 * Builds the change record from the request with a creator, time, generated id and enum codes.
	 * Any failure is logged and rethrown as a SERVER_ERROR exception so the calling transaction
	 * rolls back.
	 */
	private void saveUserStoneChangeRecord(ModifyUserStoneRequest req){
		try{
			UserStoneChangeRecord record = new UserStoneChangeRecord();
			BeanUtils.copyProperties(req, record);
			record.setCreateBy(req.getUid());
			record.setCreateTime(Calendar.getInstance().getTime());
			record.setId(IdWrokerUtils.nextId());
			// The enum fields are stored as their codes, set explicitly after the property copy.
			record.setOpperType(req.getOpperType().getCode());
			record.setEventType(req.getEventType().getCode());
			recordMapper.insertSelective(record);
		}catch(Exception e){
			log.error("saveUserStoneChangeRecord - error req:{}",req,e);
			throw new EllaEnglishException(CommonRetCode.SERVER_ERROR.getCode(), CommonRetCode.SERVER_ERROR.getMsg(), null);
		}
	}

	/**
	 * True with SUCCESS if any record matches the uid, event type and relation id; otherwise false
	 * with DATA_NOT_EXISTED.
	 */
	@Override
	public ResponseParams<Boolean> checkStoneHasConsumed(@RequestParam(value = "uid", required = true) String uid,
			@RequestParam(value = "eventType", required = true) EventTypeEnum eventType,
			@RequestParam(value = "relationId", required = true)String relationId) {
		UserStoneChangeRecordExample example = new UserStoneChangeRecordExample();
		example.createCriteria().andUidEqualTo(uid).andEventTypeEqualTo(eventType.getCode())
				.andRelationIdEqualTo(relationId);
		List<UserStoneChangeRecord> record = recordMapper.selectByExample(example);
		boolean hasConsumed = CollectionUtils.isNotEmpty(record);
		return ResponseParamUtils.build(hasConsumed?CommonRetCode.SUCCESS:CommonRetCode.DATA_NOT_EXISTED,
        		hasConsumed);
	}

	@Override
	public AccountDto queryUserEllaCoin(@RequestParam(value = "uid", required = true) String uid) {
		log.info("queryUserEllaCoin req ----{}",uid);
		// Reads the local account table, unlike modifyUserEllaCoin, which reads its balance from
		// the remote API; returns null when the uid has no account.
		Account acc = accountMapper.selectByUid(uid);
		if(null!=acc){
			AccountDto dto = new AccountDto();
			BeanUtils.copyProperties(acc, dto);
			return dto;
		}
		return null;
	}
	
	/**
	 * Returns false for a blank userId, a negative day count or an unknown user; zero days is
	 * accepted.
	 */
	public Boolean updateUserVipInfo(@RequestParam("userId")String userId,@RequestParam("day")int day){
		if(StringUtils.isBlank(userId) || day < 0){
			log.info("mothed updateUserVipInfo result is false: param error userId:{},day:{}",userId,day);
			return false;
		}
		try{
			distributedLocker.lock("ACCOUNT:MAP_MEMBER_LOCK_KEY:" + userId, 2);
			User user = userMapper.selectByUid(userId);
			if (Objects.isNull(user)) {
				log.info("mothed updateUserVipInfo result is false: user:{} is not exist",userId);
			    return false;
			}
			User updateUser = new User();
			Date now = new Date();
			// Three cases: an expired VIP restarts at now, an active VIP has day days added to its
			// current end, and a non-VIP is marked "Y" starting now. For example, an end 3 days
			// away plus 30 days becomes 33 days away.
			if ("Y".equalsIgnoreCase(user.getIsVip())) {
			// vip时长,day天
		    	if (user.getVipEnd().getTime() < now.getTime()) { //已经过了到期时间
		    		updateUser.setVipBegin(now);	
					updateUser.setVipEnd(DateUtil.plusDay(day, now));
		    	} else {
		    		updateUser.setVipEnd( DateUtil.plusDay(day, user.getVipEnd()));
		    	}
			} else {
				updateUser.setIsVip("Y");
				updateUser.setVipBegin(now);
				updateUser.setVipEnd(DateUtil.plusDay(day, now));
			}
			UserExample example = new UserExample();
			example.createCriteria().andIdEqualTo(user.getId());
			log.info("user vip end time:{}",updateUser.getVipEnd());
			// A user with a blank level has updateUserMapForFree called before the VIP row is
			// written.
			if(StringUtils.isBlank(user.getLevel())){
				userMapAndMissionService.updateUserMapForFree(userId, "Y");
			}
			// The update targets the user's primary id and writes only the VIP fields set above.
			return userMapper.updateByExampleSelective(updateUser, example) > 0;
		} finally{
			distributedLocker.unlock("ACCOUNT:MAP_MEMBER_LOCK_KEY:" + userId);
		}
	}
}
