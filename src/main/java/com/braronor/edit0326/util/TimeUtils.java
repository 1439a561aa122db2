/*
 * Both methods return the current time as epoch milliseconds, boxed as a Long.
 */
package com.braronor.edit0326.util;

import java.util.Date;

public class TimeUtils {
    /**
     * 获取当前时间
     */
    public static Long currentTime() {
        return currentTimeMillis();
    }

    /**
     * 获取当前时间
     */
    public static Long currentTimeMillis() {
        return new Date().getTime();
    }
}
