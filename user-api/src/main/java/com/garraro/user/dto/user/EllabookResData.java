/*
 * The data part of EllabookRes. It holds only the user's uid on the book-user side.
 */
package com.garraro.user.dto.user;

import java.io.Serializable;

import lombok.Data;

/**
 * 看书用户接口返回的 data 部分
 */
@Data
public class EllabookResData implements Serializable {

    private static final long serialVersionUID = 7384021196532081475L;

    /**
     * 看书用户uid
     */
    private String uid;
}
