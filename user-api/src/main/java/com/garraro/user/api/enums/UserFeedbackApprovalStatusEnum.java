/*
 * Defines the four handling states of user feedback, each stored as a string code equal to its
 * constant name. forCode turns a stored code back into a constant, and contains tests whether a
 * code is one of the four.
 */
package com.garraro.user.api.enums;

public enum UserFeedbackApprovalStatusEnum {
    WAIT_APPROVA("WAIT_APPROVA"),
    RECEIVED("RECEIVED"),
    CONNECTING("CONNECTING"),
    RESOLVED("RESOLVED");

    private String code;

    UserFeedbackApprovalStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches codes exactly, so forCode("RESOLVED") returns RESOLVED; a null code never equals a
     * constant's code and gives null.
     */
    public static UserFeedbackApprovalStatusEnum forCode(String code) {
        for (UserFeedbackApprovalStatusEnum e : UserFeedbackApprovalStatusEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    public static boolean contains(String code) {
        return forCode(code) != null;
    }
}
