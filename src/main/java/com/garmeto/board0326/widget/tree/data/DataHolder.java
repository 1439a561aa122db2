/*
 * Wraps a single ListData built from a value, an item list and an enabled flag, with access to
 * items by position.
 */
package com.garmeto.board0326.widget.tree.data;

import java.util.List;

public class DataHolder<T, S> {

    private ListData   data;

    public DataHolder(T value, List<S> keys, boolean isNormal) {
         data  = new ListData<T, S>(value, keys,isNormal);
    }

    public S getItem(int position) {
        // Casts the raw list element back to S. It throws for a position out of range or when keys
        // was null.
        return (S)data.getItems().get(position);
    }

    public ListData getData() {
        return data;
    }
}
