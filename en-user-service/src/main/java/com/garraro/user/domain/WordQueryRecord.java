/*
 * Maps one word a user looked up during a course, with its meaning, the level, map, mission and
 * course codes, a status and timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 课程中查词记录(表 word_query_record)
 */
@Data
@NoArgsConstructor
public class WordQueryRecord {
    private Integer id;

    private String uid;

    private String word;

    /**
     * 单词释义(列名 desc)
     */
    private String desc;

    private String mapCode;

    private String levelCode;

    private String missionCode;

    private String courseCode;

    private String status;

    private Date createTime;

    private Date updateTime;
}
