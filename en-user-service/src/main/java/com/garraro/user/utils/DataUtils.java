/*
 * Parses yyyy-MM-dd dates strictly and computes a whole-year age from such a birthday against the
 * current date in the default time zone.
 */
package com.garraro.user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期数据处理
 */
public final class DataUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private DataUtils() {
    }

    /**
     * 字符串（yyyy-MM-dd）转日期
     */
    public static Date strToDate(String date) throws ParseException {
        // A new instance per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // non-lenient parsing rejects impossible dates such as a February 30th with
        // ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setLenient(false);
        return sdf.parse(date);
    }

    /**
     * 根据生日（yyyy-MM-dd）计算周岁
     */
    public static Integer getAge(String birthday) throws ParseException {
        Calendar birth = Calendar.getInstance();
        birth.setTime(strToDate(birthday));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts one when this year's birthday has not arrived yet, e.g. born in month 8 on day
        // 15 with a year difference of 14: on month 8 day 14 the age is 13, and on day 15 it stays
        // 14.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }
}
