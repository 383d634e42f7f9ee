/*
 * Formats and parses "hh:mm:ss.SSS" durations and produces a random, zero-padded cache-busting
 * token.
 */
package com.jalreza.common;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtil {

    private static final Pattern pattern = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})\\.(\\d{3})");

    public static String getCachebustingString() {
        // Rounding can reach 100000000, which prints as nine digits; every other value is
        // zero-padded to eight.
        long time = Math.round(Math.random() * 100000000);
        return String.format(Locale.US, "%08d", time);
    }

    public static String millis2periods(long millis) {
        // Hours wrap at 24, so 90061001 ms formats as "01:01:01.001".
        long hours = millis / (1000 * 60 * 60) % 24;
        long minutes = millis / (1000 * 60) % 60;
        long seconds = millis / 1000 % 60;
        long ms = millis % 1000;

        return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, ms);
    }

    public static long periods2Millis(String time) {
        Matcher matcher = pattern.matcher(time);
        // Each field must have exactly its digit count but is not range-checked, so "99:99:99.999"
        // is accepted.
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid format " + time);
        }

        long ms = Long.parseLong(matcher.group(4));
        long seconds = Long.parseLong(matcher.group(3)) * 1000;
        long minutes = Long.parseLong(matcher.group(2)) * 1000 * 60;
        long hours = Long.parseLong(matcher.group(1)) * 1000 * 60 * 60;

        return hours + minutes + seconds + ms;
    }


}
