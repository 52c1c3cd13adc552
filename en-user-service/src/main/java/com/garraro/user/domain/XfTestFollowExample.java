/*
 * Its Criteria adds no column methods, so it carries no typed conditions of its own.
 */
package com.garraro.user.domain;

/**
 * xf_test_follow 表的查询条件(无列条件)
 */
public class XfTestFollowExample extends BaseExample<XfTestFollowExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
