/*
 * Immutable rectangle stored as edge coordinates. The two-argument form anchors it at the origin,
 * so width and height become right and bottom.
 */
package com.talbeza.bookreader.container;

public final class Rect2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Rect2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect2(int right, int bottom) {
        this.left = 0;
        this.top = 0;
        this.right = right;
        this.bottom = bottom;
    }
}
