/*
 * Maps one handling step on a feedback entry, linked by feedbackId: the state after handling, the
 * result text, the handler's uid and name, and when it was recorded.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户反馈处理记录(表 user_feedback_handle_record)
 */
@Data
@NoArgsConstructor
public class UserFeedbackHandleRecord {
    private Long id;

    private Long feedbackId;

    /**
     * 处理后状态
     */
    private String approvalStatus;

    /**
     * 处理结果
     */
    private String content;

    /**
     * 处理人UID
     */
    private String createBy;

    /**
     * 处理人姓名
     */
    private String uname;

    private Date createTime;
}
