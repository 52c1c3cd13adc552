/*
 * Maps one course a user has studied, located by level, map, mission and course codes, with the
 * course name, study time in minutes, a status and timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户学习的课程(表 user_course)
 */
@Data
@NoArgsConstructor
public class UserCourse {
    private Long id;

    private String uid;

    private String levelCode;

    private String mapCode;

    private String missionCode;

    private String courseCode;

    private String courseName;

    /**
     * 学习时长(分钟)
     */
    private Integer learnTime;

    private String status;

    private Date createTime;

    private Date updateTime;
}
