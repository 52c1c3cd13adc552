/*
 * Runs Bean Validation constraints on an object with one validator built when the class loads, and
 * joins the violations into a single text.
 */
package com.garraro.user.utils;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * 实体参数校验
 */
public final class ValidationUtils {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private ValidationUtils() {
    }

    /**
     * 校验实体的约束注解
     *
     * @return 各项违规信息（属性: 信息，以分号分隔），没有违规时为空串
     */
    public static <T> String validateEntity(T entity) {
        Set<ConstraintViolation<T>> violations = VALIDATOR.validate(entity);
        // Sorting gives a stable text because the set has no order; for example, violations on
        // name and age give "age: …; name: …", and no violations give "".
        return violations.stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessage())
                .sorted()
                .collect(Collectors.joining("; "));
    }
}
