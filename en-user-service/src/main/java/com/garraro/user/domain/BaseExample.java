/*
 * Supplies the condition model shared by the table-specific Example classes: an Example holds
 * Criteria groups plus an optional ORDER BY text and a DISTINCT flag, and each Criteria holds
 * Criterion entries. Subclasses only create their own Criteria type and add typed column methods
 * that call addCriterion. A caller makes the first group with createCriteria(), adds further
 * groups with or(), then passes the Example to a mapper query.
 */
package com.garraro.user.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The query-condition skeleton every *Example shares (MyBatis generator style): OR-ed groups of
 * AND-ed criteria, read by the Example_Where_Clause of UserMapper.xml.
 */
public abstract class BaseExample<C extends BaseExample.GeneratedCriteria<C>> {
    /**
     * Held as raw SQL text such as "id desc"; nothing here checks it.
     */
    protected String orderByClause;

    protected boolean distinct;

    /**
     * Starts empty and grows only through or() and the first createCriteria(); clear() empties it
     * again.
     */
    protected List<C> oredCriteria;

    protected BaseExample() {
        oredCriteria = new ArrayList<C>();
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the caller's group without checking for duplicates, so the same group can be added
     * twice.
     */
    public void or(C criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Unlike createCriteria(), this always attaches the new group, even when groups already exist.
     */
    public C or() {
        C criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Only the first call adds the criteria to oredCriteria; later calls return a detached one.
     */
    public C createCriteria() {
        // E.g. calling createCriteria() twice on a fresh Example: the first call adds group A
        // (size 0 to 1), the second returns B while the size is 1, so B stays out of the list
        // unless passed to or(B).
        C criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    /**
     * Resets the Example for reuse; groups already handed out keep their conditions but are no
     * longer in the list.
     */
    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * Self-typed so addCriterion can return the concrete subclass, letting chained calls keep
     * using that subclass's column methods.
     */
    protected abstract static class GeneratedCriteria<C extends GeneratedCriteria<C>> {
        protected List<Criterion> criteria;

        protected GeneratedCriteria() {
            super();
            criteria = new ArrayList<Criterion>();
        }

        /**
         * True once at least one condition has been added.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getAllCriteria() {
            return criteria;
        }

        /**
         * Returns the same live list as getAllCriteria(), so changes through either are seen by
         * the group.
         */
        public List<Criterion> getCriteria() {
            return criteria;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition) {
            // Used for conditions that carry no value, such as "uid is null"; only the condition
            // text is checked for null.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
            return (C) this;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition, Object value, String property) {
            // A null value is rejected before anything is added, and the message names the
            // property, e.g. "Value for uid cannot be null".
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
            return (C) this;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition, Object value1, Object value2, String property) {
            // Both bounds are required; if either is null, it throws before the list changes.
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
            return (C) this;
        }
    }

    /**
     * Exactly one of the four kind flags is set, by whichever constructor builds the entry, and it
     * tells the where-clause reader how many values to bind.
     */
    public static class Criterion {
        private String condition;

        private Object value;

        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public Object getSecondValue() {
            return secondValue;
        }

        public boolean isNoValue() {
            return noValue;
        }

        public boolean isSingleValue() {
            return singleValue;
        }

        public boolean isBetweenValue() {
            return betweenValue;
        }

        public boolean isListValue() {
            return listValue;
        }

        protected Criterion(String condition) {
            super();
            this.condition = condition;
            this.noValue = true;
        }

        protected Criterion(String condition, Object value) {
            super();
            this.condition = condition;
            this.value = value;
            // A List value marks a list of values, e.g. a List of three uids; any other object, an
            // array included, counts as a single value.
            if (value instanceof List<?>) {
                this.listValue = true;
            } else {
                this.singleValue = true;
            }
        }

        protected Criterion(String condition, Object value, Object secondValue) {
            super();
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.betweenValue = true;
        }
    }
}
