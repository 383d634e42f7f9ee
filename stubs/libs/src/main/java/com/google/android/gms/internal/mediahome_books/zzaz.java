// Stand-in for the optional-value class of the Media Home books library (com.google.android.mediahome:books;
// not served by any registry here) with only the members the app calls: fromNullable, isPresent, get, orNull.
package com.google.android.gms.internal.mediahome_books;

import androidx.annotation.Nullable;

import java.util.NoSuchElementException;

/** A value that may be absent. */
public final class zzaz<T> {
    private static final zzaz<Object> ABSENT = new zzaz<>(null);

    @Nullable
    private final T value;

    private zzaz(@Nullable T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> zzaz<T> fromNullable(@Nullable T value) {
        return value == null ? (zzaz<T>) ABSENT : new zzaz<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) throw new NoSuchElementException("value is absent");
        return value;
    }

    @Nullable
    public T orNull() {
        return value;
    }
}
