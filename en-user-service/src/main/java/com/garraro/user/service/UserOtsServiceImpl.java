/*
 * REST endpoints to add, edit and page through OTS users, which are stored through UserOtsMapper.
 * Passwords are saved as MD5 hex digests on both add and edit, and new users get a generated
 * "UOTS"-prefixed uid and normal status. An edit that changes the role code also logs the user out
 * through the inner AccountService under the OTS client role, inside the same transaction as the
 * update.
 */
package com.garraro.user.service;

import com.garraro.frame.aop.annotion.EnableValidate;
import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import com.garraro.frame.idworker.IdWrokerUtils;
import com.garraro.user.api.UserOtsService;
import com.garraro.user.api.auth.AccountService;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.constant.UserAccountConstant;
import com.garraro.user.domain.UserOts;
import com.garraro.user.dto.userots.AddUserOtsRequest;
import com.garraro.user.dto.userots.EditUserOtsRequest;
import com.garraro.user.dto.userots.ListUserOtsRequest;
import com.garraro.user.dto.userots.UserOtsDto;
import com.garraro.user.mapper.UserOtsMapper;
import com.garraro.user.utils.ResponseParamUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.DigestUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserOtsServiceImpl implements UserOtsService {

    private static final Logger log = LogManager.getLogger(UserOtsServiceImpl.class);

    @Autowired
    UserOtsMapper userOtsMapper;

    /**
     * Injected by bean name, so it is bound to the implementation registered as
     * "accountServiceInnerImpl" rather than any other AccountService.
     */
    @Resource(name = "accountServiceInnerImpl")
    private AccountService accountService;

    @Override
    @EnableValidate
    public ResponseParams<Boolean> add(@RequestBody AddUserOtsRequest request) {
        // Phone numbers are kept unique by this lookup; a duplicate gets DATA_EXISTED and nothing
        // is inserted.
        UserOts userOts = userOtsMapper.selectByPhone(request.getPhone());
        if (userOts != null) {
            return ResponseParamUtils.build(CommonRetCode.DATA_EXISTED);
        }
        userOts = new UserOts();
        BeanUtils.copyProperties(request, userOts);
        // The plain password from the request is replaced by its MD5 hex digest before the row is
        // stored.
        userOts.setPassword(DigestUtils.md5DigestAsHex(userOts.getPassword().getBytes()));
        // The uid is "UOTS" followed by the ID worker's next numeric id, e.g. id 42 gives
        // "UOTS42".
        userOts.setUid(String.format("UOTS%d", IdWrokerUtils.nextId()));
        userOts.setCreateTime(new Date());
        userOts.setStatus(DataStatusEnum.NORMAL.getCode());
        int insertRow = userOtsMapper.insert(userOts);
        // An insert that affects no row is reported as SERVER_ERROR rather than SUCCESS.
        if (insertRow < 1) {
            return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR);
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, Boolean.TRUE);
    }

    @Override
    @EnableValidate
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ResponseParams<Boolean> edit(@RequestBody EditUserOtsRequest request) {
        log.info("Edit OTS user request - [{}]", request);
        // A status is optional, but when given it must be a DataStatusEnum code, or the edit stops
        // with STATUS_ERROR before any lookup.
        if (request.getStatus() != null) {
            if (!DataStatusEnum.contains(request.getStatus())) {
                return ResponseParamUtils.build(CommonRetCode.STATUS_ERROR);
            }
        }
        UserOts userOts = userOtsMapper.selectByUid(request.getUid());
        if (userOts == null) {
            return ResponseParamUtils.build(CommonRetCode.DATA_NOT_EXISTED);
        }
        log.info("Edit OTS user, origin data - [{}]", userOts);
        UserOts updateTemp = new UserOts();
        // Request fields are copied onto a fresh object so that the selective update writes only
        // what the request set; the id comes from the stored row because the request carries only
        // the uid.
        BeanUtils.copyProperties(request, updateTemp);
        updateTemp.setId(userOts.getId());
        // A blank password leaves the stored digest untouched; a non-blank one is hashed the same
        // way as in add.
        if (StringUtils.isNotBlank(updateTemp.getPassword())) {
            updateTemp.setPassword(DigestUtils.md5DigestAsHex(updateTemp.getPassword().getBytes()));
        }
        int affectRow = userOtsMapper.updateByPrimaryKeySelective(updateTemp);
        if (affectRow < 1) {
            return ResponseParamUtils.build(CommonRetCode.SERVER_ERROR);
        }
        // Only a non-empty role code that differs from the stored one triggers the logout; the
        // stored row read before the update supplies the old role and the phone used as login
        // name.
        if (StringUtils.isNotEmpty(request.getRoleCode())
                && !request.getRoleCode().equals(userOts.getRoleCode())) {
            log.info("若用户登陆，则注销用户");
            logoutUser(userOts.getPhone());
        }
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, Boolean.TRUE);
    }

    @Override
    public ResponseParams<PageInfo<UserOtsDto>> list(@RequestBody ListUserOtsRequest request) {
        if (request == null) {
            request = new ListUserOtsRequest();
        }
        // As in the user list, the page set here applies only to the mapper query on the next
        // line.
        PageHelper.startPage(request.getPageNo(), request.getPageSize());
        List<UserOtsDto> users = userOtsMapper.list(request);
        PageInfo<UserOtsDto> result = new PageInfo<>(users);
        return ResponseParamUtils.build(CommonRetCode.SUCCESS, result);
    }

    /**
     * Ends the sessions of the given login name for the OTS client role; because edit is
     * transactional with rollbackFor Exception, an exception here also rolls back the update.
     */
    private void logoutUser(String username) {
        accountService.logoutForInner(username, UserAccountConstant.CLIENT_ROLE_OTS);
    }

}
