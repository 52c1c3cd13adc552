/*
 * Maps one user review of a resource such as a book: who wrote it, what it targets, text or voice,
 * a 0 to 5 star level, content and time, approval state, a featured flag, a status and audit
 * fields.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户评论(表 user_review)
 */
@Data
@NoArgsConstructor
public class UserReview {
    private Long id;

    /**
     * 评论用户uid
     */
    private String userId;

    /**
     * 资源ID(BOOK_CODE)
     */
    private String resId;

    /**
     * 资源类型(BOOK-绘本)
     */
    private String resType;

    private String resName;

    /**
     * 评论类型(TEXT-文本,VOICE-语音)
     */
    private String reviewType;

    /**
     * 评论星级(0-5)
     */
    private Short reviewLevel;

    private String reviewContent;

    private Date reviewTime;

    /**
     * 审批状态(WAIT_APPROVAL,APPROVAL_YES,APPROVAL_NO)
     */
    private String approvalStatus;

    /**
     * 是否精选(Y/N)
     */
    private String isPerfect;

    private String status;

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;
}
