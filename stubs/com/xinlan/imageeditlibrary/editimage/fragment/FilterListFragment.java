// Stand-in for the xinlan image editor's FilterListFragment (not served): a plain tool page; the editor's tools are not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class FilterListFragment extends Fragment {
    public static FilterListFragment newInstance() {
        return new FilterListFragment();
    }
}
