/*
 * Maps one user feedback entry: the content and contact the user gave, the handling state, a
 * status, the creation time, and who last updated it and when.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户反馈(表 user_feedback)
 */
@Data
@NoArgsConstructor
public class UserFeedback {
    private Long id;

    private String uid;

    /**
     * 反馈内容
     */
    private String content;

    /**
     * 联系方式
     */
    private String contact;

    /**
     * 处理状态(WAIT_APPROVA,RECEIVED,CONNECTING,RESOLVED)
     */
    private String approvalStatus;

    private String status;

    private Date createTime;

    /**
     * 最后处理人UID
     */
    private String updateBy;

    private Date updateTime;
}
