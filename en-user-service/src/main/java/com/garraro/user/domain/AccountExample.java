/*
 * Builds WHERE conditions for account queries on top of BaseExample; each Criteria method ANDs one
 * column comparison into the current group, and a null value throws.
 */
package com.garraro.user.domain;

/**
 * account 表的查询条件
 */
public class AccountExample extends BaseExample<AccountExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdEqualTo(Integer value) {
            return addCriterion("id =", value, "id");
        }

        public Criteria andUidEqualTo(String value) {
            return addCriterion("uid =", value, "uid");
        }

        public Criteria andStoneNumEqualTo(Integer value) {
            return addCriterion("stone_num =", value, "stoneNum");
        }

        /**
         * Keeps accounts holding at least the given number of stones, e.g. value 5 matches
         * stone_num 5, 6 and so on, but not 4.
         */
        public Criteria andStoneNumGreaterThanOrEqualTo(Integer value) {
            return addCriterion("stone_num >=", value, "stoneNum");
        }
    }
}
