/*
 * Loads typefaces from app assets or the file system and keeps each one, keyed by path, for the
 * life of the process.
 */
package com.braronor.edit0326.util;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

public class TypefaceCache {

    private static Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();

    public static Typeface loadTypeface(String path, Context context, int type) {

        // The key is the path alone, so the same path with a different type returns the cached
        // font.
        Typeface typeface = typefaceCache.get(path);

        if (null == typeface) {
            try {
                // type 1: font from assets, otherwise from a file path
                if (type == 1) {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                } else {
                    typeface = Typeface.createFromFile(new File(path));
                }
            } catch (Exception e) {
                // A failed load is not cached, so the next call retries it.
                return null;
            }
            typefaceCache.put(path, typeface);
        }
        return typeface;
    }
}
