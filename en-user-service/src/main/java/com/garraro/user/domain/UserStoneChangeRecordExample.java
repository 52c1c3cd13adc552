/*
 * Builds WHERE conditions for stone change records; combining andUidEqualTo, andEventTypeEqualTo
 * and andRelationIdEqualTo in one group matches the records of one user, one event type and one
 * related id.
 */
package com.garraro.user.domain;

/**
 * user_stone_change_record 表的查询条件
 */
public class UserStoneChangeRecordExample extends BaseExample<UserStoneChangeRecordExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andUidEqualTo(String value) {
            return addCriterion("uid =", value, "uid");
        }

        public Criteria andEventTypeEqualTo(String value) {
            return addCriterion("event_type =", value, "eventType");
        }

        public Criteria andRelationIdEqualTo(String value) {
            return addCriterion("relation_id =", value, "relationId");
        }
    }
}
