/*
 * Describes a named range between two points, each made of a name and a non-negative offset.
 * LocationPoint.parse builds a point from text of the form name-offset and returns null for
 * malformed input.
 */
package com.talbeza.bookreader;

import text.Substrings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LocationRef {

    public final String name;

    public final LocationPoint start;
    /**
     * Unlike name, the end point is annotated non-null on the field itself.
     */
    @NonNull
    public final LocationPoint end;

    public LocationRef(@NonNull String name, @NonNull LocationPoint start, @NonNull LocationPoint end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    public static final class LocationPoint {
        public final int offset;
        @NonNull
        public final String name;

        public LocationPoint(@NonNull String name, int offset) {
            this.name = name;
            this.offset = offset;
        }

        /**
         * With text "kobo" before the hyphen and "7" after it, this yields name "kobo" and offset
         * 7.
         */
        @Nullable
        public static LocationPoint parse(@NonNull String str) {
            String substringBefore = Substrings.substringBefore(str, "-");
            // An empty name, a non-numeric offset, or a negative offset all produce null instead
            // of an exception.
            if (!substringBefore.isEmpty()) {
                try {
                    int parseInt = Integer.parseInt(Substrings.substringAfter(str, "-"));
                    if (parseInt >= 0) {
                        return new LocationPoint(substringBefore, parseInt);
                    }
                } catch (NumberFormatException unused) {
                }
            }
            return null;
        }
    }
}
