/*
 * String checks for phone numbers and usernames. Every check except the length check returns false
 * for null.
 */
package com.zhiyicx.common.utils;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class RegexUtils {
    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /**
     * Letters, digits, underscores and Chinese characters.
     */
    private static final String REGEX_USERNAME = "^[\\w\\u4e00-\\u9fa5]+$";

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        // Pattern.matches compiles the expression on each call and must match the whole input.
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isUsername(CharSequence input) {
        // Without the UNICODE_CHARACTER_CLASS flag, \w covers only ASCII letters, digits and
        // underscore. An empty string fails because of the + quantifier.
        return input != null && Pattern.matches(REGEX_USERNAME, input);
    }

    public static boolean isUsernameNumberStart(CharSequence input) {
        // Only the first character is checked. Character.isDigit also accepts digits outside
        // ASCII.
        return input != null && input.length() > 0 && Character.isDigit(input.charAt(0));
    }

    /**
     * Whether the name's length in UTF-8 bytes (a Chinese character counts 3) lies within
     * [min, max].
     */
    public static boolean isUsernameLength(String name, int min, int max) {
        // null counts as length 0, so it passes whenever min is 0 or less. For example, "ab" plus
        // two Chinese characters is 2 + 6 = 8 bytes.
        int length = name == null ? 0 : name.getBytes(Charset.forName("UTF-8")).length;
        return length >= min && length <= max;
    }
}
