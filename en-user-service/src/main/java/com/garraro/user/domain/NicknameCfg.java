/*
 * Maps one nickname template: an English and a Chinese nickname for a gender, a usage counter, a
 * status, the creator and timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 昵称模板配置(表 nickname_cfg)
 */
@Data
@NoArgsConstructor
public class NicknameCfg {
    private Long id;

    /**
     * 英文昵称
     */
    private String eName;

    /**
     * 中文昵称
     */
    private String cName;

    /**
     * 性别(MALE/FEMALE)
     */
    private String gender;

    /**
     * 使用次数
     */
    private Integer useNum;

    private String status;

    private String createBy;

    private Date createTime;

    private Date updateTime;
}
