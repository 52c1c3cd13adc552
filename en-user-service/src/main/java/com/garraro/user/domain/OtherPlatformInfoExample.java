/*
 * Builds WHERE conditions for other_platform_info queries; OtherPlatformInfoServiceImpl uses them
 * to find a user's active binding for a platform type and the newest unbound record for a platform
 * id.
 */
package com.garraro.user.domain;

/**
 * other_platform_info 表的查询条件
 */
public class OtherPlatformInfoExample extends BaseExample<OtherPlatformInfoExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Value-less condition: it goes through the one-argument addCriterion, so no value is
         * bound and no null check on a value applies.
         */
        public Criteria andUidIsNotNull() {
            return addCriterion("uid is not null");
        }

        /**
         * Selects third-party records not yet bound to any local user, which is what bindUid looks
         * for before attaching a uid.
         */
        public Criteria andUidIsNull() {
            return addCriterion("uid is null");
        }

        public Criteria andUidEqualTo(String value) {
            return addCriterion("uid =", value, "uid");
        }

        public Criteria andPlatformTypeEqualTo(String value) {
            return addCriterion("platform_type =", value, "platformType");
        }

        public Criteria andPlatformIdEqualTo(String value) {
            return addCriterion("platform_id =", value, "platformId");
        }

        public Criteria andUnionIdEqualTo(String value) {
            return addCriterion("union_id =", value, "unionId");
        }

        public Criteria andStatusEqualTo(String value) {
            return addCriterion("status =", value, "status");
        }
    }
}
