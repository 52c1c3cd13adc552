/*
 * Stand-in for the maker's framework jar (com.garraro.frame): date parsing and day arithmetic.
 */
package com.garraro.frame.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

    /** 默认时间格式 */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * 按格式把字符串解析为日期
     */
    public static Date stringToDate(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("无法按 " + format + " 解析日期: " + date, e);
        }
    }

    /**
     * 在日期上加若干天（可为负数）
     */
    public static Date plusDay(int days, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
