/*
 * Stand-in for the maker's framework jar (com.garraro.frame): validates the arguments of
 * methods marked @EnableValidate and answers PARAM_ERROR on a violation instead of calling them.
 */
package com.garraro.frame.aop;

import com.garraro.frame.common.errorcode.CommonRetCode;
import com.garraro.frame.common.response.ResponseParams;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Aspect
@Component
public class EnableValidateAspect {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * 逐个校验非空参数，有违规时返回参数错误及违规信息
     */
    @Around("@annotation(com.garraro.frame.aop.annotion.EnableValidate)")
    public Object validate(ProceedingJoinPoint joinPoint) throws Throwable {
        List<String> messages = new ArrayList<>();
        for (Object arg : joinPoint.getArgs()) {
            if (arg == null) {
                continue;
            }
            for (ConstraintViolation<Object> violation : VALIDATOR.validate(arg)) {
                messages.add(violation.getMessage());
            }
        }
        if (!messages.isEmpty()) {
            Collections.sort(messages);
            return new ResponseParams<>(CommonRetCode.PARAM_ERROR.getCode(), String.join("; ", messages), null);
        }
        return joinPoint.proceed();
    }
}
