// Stand-in for the xinlan image editor's AddTextFragment (not served): a plain tool page that can
// hide the soft keyboard; the text tool is not rebuilt.
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class AddTextFragment extends Fragment {
    public static AddTextFragment newInstance() {
        return new AddTextFragment();
    }

    /** Hides the soft keyboard of the view that has the focus in the host activity, if any. */
    public void hideInput() {
        View focus = requireActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
