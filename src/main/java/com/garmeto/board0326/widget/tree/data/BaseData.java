/*
 * Declares an empty abstract supertype that ListData extends, giving tree data a common base type.
 */
package com.garmeto.board0326.widget.tree.data;

public abstract class BaseData {

}
