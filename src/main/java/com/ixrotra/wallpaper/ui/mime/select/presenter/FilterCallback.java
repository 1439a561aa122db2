package com.ixrotra.wallpaper.ui.mime.select.presenter;

/** Told which filter was tapped: its number and its name. */
public interface FilterCallback {
    void onFilter(int filter, String value);
}
