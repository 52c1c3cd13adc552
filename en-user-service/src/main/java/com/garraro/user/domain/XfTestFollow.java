/*
 * Maps one evaluation result for a read-along record, linked by followId: start and end positions,
 * content, exception and rejection info, total and partial scores, word count, the full response
 * and creation data.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 讯飞跟读评测结果(表 xf_test_follow)，分值按讯飞报文原样存为文本
 */
@Data
@NoArgsConstructor
public class XfTestFollow {
    private Long id;

    /**
     * 跟读记录ID(word_follow_record.id)
     */
    private Integer followId;

    private String begPos;

    private String endPos;

    private String content;

    private String exceptInfo;

    private String isRejected;

    private String totalScore;

    private String wordCount;

    private String accuracyScore;

    private String fluencyScore;

    private String standardScore;

    private String integrityScore;

    /**
     * 讯飞返回的完整XML(大字段)
     */
    private String responseResult;

    private String createBy;

    private Date createTime;
}
