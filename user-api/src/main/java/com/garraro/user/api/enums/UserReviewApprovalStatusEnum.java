/*
 * Defines the approval states of a user review: waiting, approved and rejected. Each code equals
 * the constant's name, and forCode and contains convert and check stored codes.
 */
package com.garraro.user.api.enums;

/**
 * 用户评价审批状态
 */
public enum UserReviewApprovalStatusEnum {
    //待审批,审批通过，审批不通过
    WAIT_APPROVAL("WAIT_APPROVAL"), APPROVAL_YES("APPROVAL_YES"), APPROVAL_NO("APPROVAL_NO");

    private String code;

    UserReviewApprovalStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order; a null, blank or differently cased code finds no match
     * and returns null.
     */
    public static UserReviewApprovalStatusEnum forCode(String code) {
        for (UserReviewApprovalStatusEnum e : UserReviewApprovalStatusEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * This is true only when forCode finds a constant, so contains("APPROVAL_NO") is true and
     * contains("approval_no") is false.
     */
    public static boolean contains(String code) {
        return forCode(code) != null;
    }
}
