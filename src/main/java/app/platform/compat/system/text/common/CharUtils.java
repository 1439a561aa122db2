/*
 * Reports whether a char is a UTF-16 surrogate, deferring to Character.isSurrogate.
 */
package app.platform.compat.system.text.common;

public final class CharUtils {
    private CharUtils() {}

    public static boolean isSurrogate(char c) {
        return Character.isSurrogate(c);
    }
}
