package com.telnotor.sticker0326.utils;

public class STimeUtils {

    /**
     * The current time in milliseconds, used as a unique file name.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
