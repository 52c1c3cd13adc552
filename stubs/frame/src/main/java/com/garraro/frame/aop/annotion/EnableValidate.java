/*
 * Stand-in for the maker's framework jar (com.garraro.frame): marks a method whose arguments
 * are checked with javax.validation before it runs.
 */
package com.garraro.frame.aop.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableValidate {
}
