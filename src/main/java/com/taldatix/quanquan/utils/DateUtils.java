/*
 * Formats times as day strings for the screens.
 */
package com.taldatix.quanquan.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * The day (yyyy-MM-dd) of a time in seconds since 1970; values with more than ten digits are
     * taken as milliseconds.
     */
    public static String getDateByTime(long time) {
        // The digit count of the absolute value decides the unit: 1500000000 has ten digits and is
        // multiplied by 1000, while a thirteen-digit value is used as it is.
        long millis = String.valueOf(Math.abs(time)).length() > 10 ? time : time * 1000L;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
