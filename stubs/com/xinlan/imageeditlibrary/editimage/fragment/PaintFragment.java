// Stand-in for the xinlan image editor's PaintFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class PaintFragment extends Fragment {
    public static PaintFragment newInstance() {
        return new PaintFragment();
    }
}
