/*
 * Stateless formatting helpers: a dp-to-pixel conversion, and a reader that turns server dates of
 * several shapes into year and month.
 */
package com.taldatix.quanquan.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for sizes and dates shown in lists.
 */
public class ToolsUtils {

    /**
     * Tried in this order; the first pattern whose parse covers the whole text wins.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM", "yyyyMMdd", "yyyyMM"};

    /**
     * Pixels for a length in dp on this screen (density dpi / 160 per dp).
     */
    public static float dpToPixel(Context context, float dp) {
        // For example, a 480 dpi screen gives 3 pixels per dp.
        return context.getResources().getDisplayMetrics().densityDpi / 160f * dp;
    }

    /**
     * A date from the server ("2018-09-01", "2018-09", "20180901", or seconds since 1970) as
     * year and month, "2018.09". Empty stays empty; text that is no date is shown as it is.
     */
    public static String converTimeFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String text = time.trim();
        Date date = null;
        // Nine to thirteen digits are read as a timestamp: more than ten digits means
        // milliseconds, otherwise seconds, so "1535760000" becomes 1535760000000 ms.
        if (text.matches("\\d{9,13}")) {
            long value = Long.parseLong(text);
            date = new Date(text.length() > 10 ? value : value * 1000L);
        } else {
            for (String pattern : DATE_PATTERNS) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient, so a value such as month 13 is rejected rather than rolled into the
                // next year.
                format.setLenient(false);
                try {
                    date = format.parse(text);
                    // parse accepts a leading match and ignores what follows, so a pattern counts
                    // only when its output is as long as the text; otherwise the next pattern is
                    // tried.
                    if (format.format(date).length() == text.length()) {
                        break;
                    }
                    date = null;
                } catch (ParseException ignored) {
                    // try the next pattern
                }
            }
        }
        // Unreadable text is returned untrimmed, exactly as given.
        return date == null ? time : new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(date);
    }
}
