/*
 * Builds WHERE conditions for user table queries by id, uid, mobile, email or status; each call
 * ANDs one equality into the current group.
 */
package com.garraro.user.domain;

/**
 * user 表的查询条件
 */
public class UserExample extends BaseExample<UserExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    /**
     * Null values are rejected by BaseExample.addCriterion, e.g. andMobileEqualTo(null) throws
     * "Value for mobile cannot be null".
     */
    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdEqualTo(Integer value) {
            return addCriterion("id =", value, "id");
        }

        public Criteria andUidEqualTo(String value) {
            return addCriterion("uid =", value, "uid");
        }

        public Criteria andMobileEqualTo(String value) {
            return addCriterion("mobile =", value, "mobile");
        }

        public Criteria andEmailEqualTo(String value) {
            return addCriterion("email =", value, "email");
        }

        public Criteria andStatusEqualTo(String value) {
            return addCriterion("status =", value, "status");
        }
    }
}
