/*
 * Lists RPC result statuses, each pairing a numeric code with an English message, read back
 * through value() and message().
 */
package com.garraro.user.dto.user;

public enum  RpcStatus {
    SUCCESS(10000,"Success"),
    FAIL(100001,"Fail"),

    /**
     * Codes 10400 to 10403 cover login outcomes: unknown user, bad credentials, device limit and
     * frozen account.
     */
    USERNAME_NOT_FOUND(10400,"Username not found"),
    USERNAME_PASSWORD_INVALID(10401,"Invalid username or passwrod"),
    DEVICE_LOGIN_OVERRUN(10402,"Device login overrun"),
    USER_FROZEN(10403,"User Frozen"),

    INTERNAL_SERVER_ERROR(50000,"Internal Server Error");

    private final int value;

    private final String message;

    RpcStatus(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public int value() {
        return this.value;
    }

    public String message() {
        return this.message;
    }
}
