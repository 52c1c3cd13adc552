/*
 * Maps one book a user owns: the user's uid, the book code, how it was obtained as a FetchTypeEnum
 * code, a status and timestamps.
 */
package com.garraro.user.domain;

import java.util.Date;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户拥有的绘本(表 user_book)
 */
@Data
@NoArgsConstructor
public class UserBook {
    private Long id;

    private String uid;

    private String bookCode;

    /**
     * 获取方式，FetchTypeEnum 的编码
     */
    private String fetchType;

    private String status;

    private Date createTime;

    private Date updateTime;
}
