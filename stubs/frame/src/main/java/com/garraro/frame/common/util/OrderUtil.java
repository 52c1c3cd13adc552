/*
 * Stand-in for the maker's framework jar (com.garraro.frame): order numbers.
 */
package com.garraro.frame.common.util;

import com.garraro.frame.idworker.IdWrokerUtils;

import java.util.concurrent.ThreadLocalRandom;

public final class OrderUtil {

    private OrderUtil() {
    }

    /**
     * 生成订单号：前缀 + 唯一 id + n 位随机数字
     */
    public static String createNo(String prefix, int n) {
        StringBuilder no = new StringBuilder(prefix == null ? "" : prefix).append(IdWrokerUtils.nextId());
        for (int i = 0; i < n; i++) {
            no.append(ThreadLocalRandom.current().nextInt(10));
        }
        return no.toString();
    }
}
