package com.talbeza.bookreader;

import android.util.LruCache;

/**
 * {@link LruCache} of {@link KoboSpanIndex} objects.
 */
public final class SpanIndexCache extends LruCache<String, KoboSpanIndex> {
    public SpanIndexCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Units are bytes of tag and id chars, so maxSize must use the same unit; for example, a lone
     * <html> weighs 8.
     */
    @Override
    public final int sizeOf(String key, KoboSpanIndex value) {
        // totalTextLength of the root node is used as a measure of the KoboSpanIndex object size.

        // Also, Java strings are sequence of 2-byte "char" (UTF-16), so multiplying it by 2.
        return value.root.totalTextLength() * 2;
    }
}
