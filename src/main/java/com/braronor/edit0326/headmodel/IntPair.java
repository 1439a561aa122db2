/*
 * Mutable pair of ints with plain getters and setters; both values are 0 until set.
 */
package com.braronor.edit0326.headmodel;

public class IntPair {

    private int first, second;

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
