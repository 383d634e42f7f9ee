/*
 * Pair of finite float width and height, compared by value. NaN and infinities are rejected at
 * construction, while zero and negative values are allowed.
 */
package app.log;

import androidx.annotation.NonNull;

public final class SizeF2 {

    public final float width, height;

    public SizeF2(final float width, final float height) throws IllegalArgumentException {
        checkFinite(width, "width");
        checkFinite(height, "height");
        this.width = width;
        this.height = height;
    }

    /**
     * Tests NaN first and then either infinity, and puts the argument name in the message.
     */
    public static void checkFinite(final float arg, @NonNull final String name) {
        if (Float.isNaN(arg)) {
            throw new IllegalArgumentException(name.concat(" must not be NaN."));
        } else if (Float.isInfinite(arg)) {
            throw new IllegalArgumentException(name.concat(" must not be infinite."));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        else if (this == o) return true;
        else if (!(o instanceof SizeF2)) return false;
        else {
            final SizeF2 size = (SizeF2) o;
            return this.width == size.width && this.height == size.height;
        }
    }

    @Override
    public int hashCode() {
        // Adding 0.0f turns -0.0f into +0.0f. The == in equals treats the two zeros as equal, so
        // they must also hash alike.
        return Float.floatToIntBits(this.width + 0.0f) ^ Float.floatToIntBits(this.height + 0.0f);
    }

    @Override
    public String toString() {
        return "width=" + width + ", height=" + height;
    }
}
