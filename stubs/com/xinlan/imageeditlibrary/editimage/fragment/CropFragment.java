// Stand-in for the xinlan image editor's CropFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class CropFragment extends Fragment {
    public static CropFragment newInstance() {
        return new CropFragment();
    }
}
