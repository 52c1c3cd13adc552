/*
 * Maps one third-party login account: the platform and that platform's user id, an optional union
 * id, profile data copied from the platform, and the uid of the local user it is bound to.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 第三方平台账户(表 other_platform_info)
 */
@Data
@NoArgsConstructor
public class OtherPlatformInfo {
    /**
     * OtherPlatformInfoServiceImpl returns this value right after insertSelective as the id of the
     * new record.
     */
    private Long id;

    /**
     * 绑定的本系统用户uid，未绑定时为空
     */
    private String uid;

    /**
     * 第三方平台类型：WEIXIN,QQ,SINA
     */
    private String platformType;

    /**
     * 第三方用户的授权id(openid)
     */
    private String platformId;

    private String unionId;

    /**
     * 第三方用户名称
     */
    private String idname;

    private String gender;

    /**
     * 第三方用户头像
     */
    private String iconurl;

    private String country;

    private String province;

    private String city;

    /**
     * 数据状态(NORMAL-正常,EXCEPTION-已解绑)
     */
    private String status;

    private Date createTime;

    private Date updateTime;
}
