/*
 * Stand-in for the maker's framework jar (com.garraro.frame): comparison of level codes
 * ("0", "1", ..) and Lexile values ("350L", "BR100L" = beginning reader, below 0L).
 */
package com.garraro.frame.common.util;

import org.springframework.util.StringUtils;

import java.math.BigDecimal;

public final class LexileUtil {

    private LexileUtil() {
    }

    /**
     * a 是否高于 b；b 为空时任何非空的 a 都更高，a 为空时从不更高
     */
    public static boolean biggerThan(String a, String b) {
        if (!StringUtils.hasText(a)) {
            return false;
        }
        if (!StringUtils.hasText(b)) {
            return true;
        }
        return toNumber(a).compareTo(toNumber(b)) > 0;
    }

    /**
     * "350L" -> 350，"BR100L" -> -100，"2" -> 2
     */
    private static BigDecimal toNumber(String value) {
        String v = value.trim().toUpperCase();
        boolean beginningReader = v.startsWith("BR");
        if (beginningReader) {
            v = v.substring(2);
        }
        if (v.endsWith("L")) {
            v = v.substring(0, v.length() - 1);
        }
        BigDecimal number = new BigDecimal(v.trim());
        return beginningReader ? number.negate() : number;
    }
}
