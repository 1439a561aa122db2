// Stand-in for the xinlan image editor's BeautyFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class BeautyFragment extends Fragment {
    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }
}
