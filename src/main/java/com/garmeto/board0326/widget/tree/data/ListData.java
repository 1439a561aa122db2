/*
 * Holds a value with an optional list of child items and an enabled flag that can be toggled in
 * place.
 */
package com.garmeto.board0326.widget.tree.data;

import java.util.List;

public class ListData<T, S> extends BaseData {

    private T value;
    private List<S> items;
    /**
     * The constructor always overwrites this default.
     */
    private boolean enabled = true;

    public ListData(T value, List<S> items, boolean enabled) {
        this.value = value;
        this.items = items;
        this.enabled = enabled;
    }

    public boolean hasItems() {
        // A null list and an empty list both count as having no items.
        return getItems() != null && !getItems().isEmpty();
    }

    public List<S> getItems() {
        return items;
    }

    public T getValue() {
        return value;
    }

    /**
     * Flips the flag in place; callers read it back through isEnabled.
     */
    public void toggleEnabled() {
        enabled = !enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
