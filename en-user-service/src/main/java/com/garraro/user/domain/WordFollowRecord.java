/*
 * Maps one read-along attempt by a user: the word or sentence read, the recording URL and
 * duration, a test score and a third-party detail score, the level, map, mission and course codes,
 * a status and timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 跟读记录(表 word_follow_record)
 */
@Data
@NoArgsConstructor
public class WordFollowRecord {
    private Integer id;

    private String uid;

    /**
     * 跟读的内容
     */
    private String content;

    /**
     * 跟读类型(WORD,SENTENCE)
     */
    private String contentType;

    private String followType;

    /**
     * 跟读发音地址
     */
    private String voiceUrl;

    /**
     * 跟读时长
     */
    private Integer followReadTime;

    private Integer testScore;

    /**
     * 第三方评测分数
     */
    private Float detailScore;

    private String mapCode;

    private String levelCode;

    private String missionCode;

    private String courseCode;

    private String status;

    private Date createTime;

    private Date updateTime;
}
