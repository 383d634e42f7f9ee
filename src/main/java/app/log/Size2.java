/*
 * Pair of positive integer width and height, compared by value.
 */
package app.log;

import format.FormatHelper;

public final class Size2 {

    public final int width, height;

    public Size2(final int width, final int height) throws IllegalArgumentException {
        // Zero or negative sides are rejected, so every instance has a width and height of at
        // least 1.
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
        } else {
            throw new IllegalArgumentException(FormatHelper.formatPair(width, height, "width=", ", height="));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        else if (this == o) return true;
        else if (!(o instanceof Size2)) return false;
        else {
            final Size2 size = (Size2) o;
            return this.width == size.width && this.height == size.height;
        }
    }

    @Override
    public int hashCode() {
        // Width is rotated by 16 bits before the XOR, so swapped sizes hash differently. For
        // example, 2x3 gives 3 ^ 131072 = 131075, while 3x2 gives 196610.
        return this.height ^ (this.width << 16 | this.width >>> 16);
    }

    @Override
    public String toString() {
        return "width=" + this.width + ", height=" + this.height;
    }
}
