/*
 * Adds factory methods to BoardFragment; the Bundle overload makes the given extras the fragment's
 * arguments, which initView reads.
 */
package com.garmeto.board0326.ui.draw01;

import android.os.Bundle;

public class DrawboardFragment extends BoardFragment {

    public static DrawboardFragment newInstance() {
        return new DrawboardFragment();
    }

    public static DrawboardFragment newInstance(Bundle bundle) {
        DrawboardFragment fragment = new DrawboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
