/*
 * Describes one pooled tile bitmap: a string key, a power-of-two side length, four rectangles and
 * a cacheable flag. Its fields are final, and equals and hashCode compare all of them, so it can
 * serve as a map key.
 */
package app.log;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class BitmapKey {

    public final String key;

    public final int size;
    public final Rect sourceRect;
    public final Rect targetRect;
    public final Rect outerRect;
    public final Rect innerRect;
    public final boolean cacheable;

    public BitmapKey(
            @NonNull final String key,
            final int size,
            @NonNull final Rect sourceRect,
            @NonNull final Rect targetRect,
            @NonNull final Rect outerRect,
            @NonNull final Rect innerRect,
            final boolean cacheable
    ) {
        if (key == null) throw new IllegalArgumentException();
        // size - 1 & size parses as (size - 1) & size, which is zero only for powers of two. For
        // example, 8 gives 7&8=0 and passes, while 6 gives 5&6=4 and throws.
        if (size < 1 || (size - 1 & size) != 0) throw new IllegalArgumentException("size is not a power of 2");
        this.key = key;
        this.size = size;
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.outerRect = outerRect;
        this.innerRect = innerRect;
        this.cacheable = cacheable;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) return false;
        else if (this == obj) return true;
        else if (!(obj instanceof BitmapKey)) return false;
        else {
            final BitmapKey key = (BitmapKey) obj;
            // Every field takes part, so keys that differ only in the cacheable flag are distinct.
            return this.key.equals(key.key)
                    && this.size == key.size
                    && this.sourceRect.equals(key.sourceRect)
                    && this.targetRect.equals(key.targetRect)
                    && this.outerRect.equals(key.outerRect)
                    && this.innerRect.equals(key.innerRect)
                    && this.cacheable == key.cacheable;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold seeded with 17 (17*31 = 527), using Boolean's 1231/1237 values for
        // the flag. It covers the same fields as equals, so equal keys hash alike.
        return (((((((this.key.hashCode() + 527) * 31 + this.size) * 31 + this.sourceRect.hashCode()) * 31 + this.targetRect.hashCode()) * 31 + this.outerRect.hashCode()) * 31 + this.innerRect.hashCode()) * 31 + (this.cacheable ? 1231 : 1237));
    }
}
