/*
 * Thin BoardFragment03 subclass whose two factories create it either with no arguments or with the
 * given bundle set as its arguments.
 */
package com.garmeto.board0326.ui.draw03;

import android.os.Bundle;

public class DrawboardFragment03 extends BoardFragment03 {

    public static DrawboardFragment03 newInstance() {
        return new DrawboardFragment03();
    }

    public static DrawboardFragment03 newInstance(Bundle bundle) {
        DrawboardFragment03 fragment = new DrawboardFragment03();
        fragment.setArguments(bundle);
        return fragment;
    }

}
