package com.telnotor.sticker0326.utils;

import android.content.Context;
import android.graphics.Color;

public class SStringUtils {

    /**
     * Parses "#RRGGBB" or "#AARRGGBB".
     */
    public static int StringtoColor(String color) {
        return Color.parseColor(color);
    }

    /**
     * The mipmap, else the drawable, of the given name; 0 if there is neither.
     */
    public static int getResource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }
}
