// Stand-in for the xinlan image editor's MainMenuFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class MainMenuFragment extends Fragment {
    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }
}
