// Stand-in for the xinlan image editor's StickerFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class StickerFragment extends Fragment {
    public static StickerFragment newInstance() {
        return new StickerFragment();
    }
}
