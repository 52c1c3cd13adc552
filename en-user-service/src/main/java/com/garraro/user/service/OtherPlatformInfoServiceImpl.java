/*
 * Registers third-party login accounts and binds them to local users. registerOtherPlatform stores
 * a new active record with no uid. bindUid later attaches a uid to the newest unbound active
 * record for that platform id, but refuses when the user already has an active binding of that
 * platform type. Its result codes 0, 1 and 2 tell the caller whether nothing was bound, a binding
 * already existed, or the bind succeeded.
 */
package com.garraro.user.service;

import com.garraro.user.api.OtherPlatformInfoService;
import com.garraro.user.api.enums.DataStatusEnum;
import com.garraro.user.domain.OtherPlatformInfo;
import com.garraro.user.domain.OtherPlatformInfoExample;
import com.garraro.user.dto.BindAndLoginVo;
import com.garraro.user.mapper.OtherPlatformInfoMapper;

import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 第三方授权登录：登记第三方账户，绑定本系统用户
 */
@Service
public class OtherPlatformInfoServiceImpl implements OtherPlatformInfoService {

    private static final Logger log = LogManager.getLogger(OtherPlatformInfoServiceImpl.class);

    /**
     * 绑定结果：没有可绑定的第三方账户 / 该用户已绑定同类第三方账户 / 绑定成功
     */
    private static final int BIND_NONE = 0;
    private static final int BIND_EXISTED = 1;
    private static final int BIND_SUCCESS = 2;

    @Autowired
    private OtherPlatformInfoMapper otherPlatformInfoMapper;

    /**
     * 把第三方账户绑定到用户
     *
     * @param uid          本系统用户uid
     * @param platformId   第三方账户id(openid)
     * @param platformType 第三方平台类型
     */
    @Override
    public Integer bindUid(String uid, String platformId, String platformType) {
        // First check: an active record that already carries this uid for the platform type ends
        // the call with BIND_EXISTED before any unbound record is looked up.
        OtherPlatformInfoExample boundExample = new OtherPlatformInfoExample();
        boundExample.createCriteria().andUidEqualTo(uid).andPlatformTypeEqualTo(platformType)
                .andStatusEqualTo(DataStatusEnum.NORMAL.getCode());
        if (!CollectionUtils.isEmpty(otherPlatformInfoMapper.selectByExample(boundExample))) {
            return BIND_EXISTED;
        }
        OtherPlatformInfoExample unboundExample = new OtherPlatformInfoExample();
        unboundExample.createCriteria().andPlatformIdEqualTo(platformId).andPlatformTypeEqualTo(platformType)
                .andStatusEqualTo(DataStatusEnum.NORMAL.getCode()).andUidIsNull();
        // Newest first, so when several unbound active records share the platform id, the one with
        // the highest id is bound, e.g. ids 7 and 12 give 12.
        unboundExample.setOrderByClause("id desc");
        List<OtherPlatformInfo> unbound = otherPlatformInfoMapper.selectByExample(unboundExample);
        // If no active record for this platform id is left without a uid, nothing is bound.
        if (CollectionUtils.isEmpty(unbound)) {
            return BIND_NONE;
        }
        OtherPlatformInfo info = unbound.get(0);
        info.setUid(uid);
        info.setUpdateTime(new Date());
        log.info("bind other platform account {} to uid {}", info.getId(), uid);
        // The selective update writes the record back with the new uid and updateTime; if no row
        // is affected the result is BIND_NONE.
        return otherPlatformInfoMapper.updateByPrimaryKeySelective(info) > 0 ? BIND_SUCCESS : BIND_NONE;
    }

    /**
     * 登记第三方账户(未绑定用户)
     *
     * @return 第三方账户记录id
     */
    @Override
    public Long registerOtherPlatform(BindAndLoginVo bindAndLogin) {
        OtherPlatformInfo info = new OtherPlatformInfo();
        info.setPlatformType(bindAndLogin.getPlatformType());
        // The request's uid field holds the platform's user id (openid) here, not a local uid; the
        // record's own uid stays null, so the record starts unbound.
        info.setPlatformId(bindAndLogin.getUid());
        info.setUnionId(bindAndLogin.getUnionID());
        info.setIdname(bindAndLogin.getIdname());
        info.setGender(bindAndLogin.getGender());
        info.setIconurl(bindAndLogin.getIconurl());
        info.setCountry(bindAndLogin.getCountry());
        info.setProvince(bindAndLogin.getProvince());
        info.setCity(bindAndLogin.getCity());
        info.setStatus(DataStatusEnum.NORMAL.getCode());
        info.setCreateTime(new Date());
        // Returns null when the insert affects no row; otherwise the id is read from the object
        // after the insert.
        return otherPlatformInfoMapper.insertSelective(info) > 0 ? info.getId() : null;
    }
}
