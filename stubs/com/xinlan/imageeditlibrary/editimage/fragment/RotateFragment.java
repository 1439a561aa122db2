// Stand-in for the xinlan image editor's RotateFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class RotateFragment extends Fragment {
    public static RotateFragment newInstance() {
        return new RotateFragment();
    }
}
