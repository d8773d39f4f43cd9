/*
 * Formats epoch milliseconds with a pattern in the default locale and time zone.
 */
package com.norrenia.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getlong2Time(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
