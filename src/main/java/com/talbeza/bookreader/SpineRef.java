/*
 * Holds and parses element paths of the form "body-div(2)-p(0)-15", hyphen-separated. The first
 * piece must be "body", each middle piece is "tag(n)", and the last piece is an integer index.
 * PathSelector.parse splits the text by hand and turns every piece except the last into a
 * PathSegment, and SpineRef pairs a name with from and to selectors. For "body-div(2)-p(0)-15",
 * the segments are (body,0), (div,2), (p,0), and the index is 15.
 */
package com.talbeza.bookreader;

import text.Substrings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SpineRef {

    @NonNull
    public final String name;
    @NonNull
    public final PathSelector from;
    @NonNull
    public final PathSelector to;

    public SpineRef(@NonNull String name, @NonNull PathSelector from, @NonNull PathSelector to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public static final class PathSegment {
        public final int index;
        @NonNull
        public final String name;

        public PathSegment(@NonNull String name, int index) {
            this.name = name;
            this.index = index;
        }
    }

    public static final class PathSelector {

        public final int index;

        @NonNull
        public final PathSegment[] segments;

        public PathSelector(@NonNull PathSegment[] segments, int index) {
            this.segments = segments;
            this.index = index;
        }

        @Nullable
        public static PathSelector parse(@NonNull String str) {
            String[] split;
            if (!str.isEmpty()) {
                int position = 0;
                int count = 0;
                while (true) {
                    // Counts the hyphens first so the pieces array can be sized exactly; adjacent
                    // hyphens yield empty pieces.
                    position = str.indexOf("-", position);
                    if (position == -1) {
                        break;
                    }
                    count++;
                    position++;
                }
                String[] pieces = new String[count + 1];
                int start = 0;
                for (int k = 0; k < count; k++) {
                    int indexOf = str.indexOf("-", start);
                    pieces[k] = str.substring(start, indexOf);
                    start = indexOf + 1;
                }
                pieces[count] = str.substring(start);
                split = pieces;
            } else {
                // An empty input becomes a single empty piece, which the check below rejects.
                String[] single = new String[1];
                split = single;
                split[0] = "";
            }
            // At least two pieces are required, and the first must be exactly "body", with case
            // counted.
            if (split.length < 2 || !"body".equals(split[0])) {
                return null;
            }
            int length = split.length - 1;
            PathSegment[] segments = new PathSegment[length];
            int i = 0;
            while (i < length) {
                String part = split[i];
                PathSegment pathSegment;
                // A "body" piece always gets index 0, wherever it appears.
                if ("body".equals(part)) {
                    pathSegment = new PathSegment(part, 0);
                } else {
                    String substringBefore = Substrings.substringBefore(part, "(");
                    // The piece needs a non-empty name, a "(" and a closing ")"; since "-"
                    // separates pieces, an index such as -1 cannot be written.
                    if (substringBefore.isEmpty() || !part.contains("(") || !part.endsWith(")")) {
                        // A malformed middle piece leaves a null entry in segments instead of
                        // failing the whole parse.
                        pathSegment = null;
                    } else {
                        try {
                            String substring = part.substring(substringBefore.length() + 1, part.length() - 1);
                            pathSegment = new PathSegment(substringBefore, Integer.parseInt(substring));
                        } catch (NumberFormatException unused) {
                            pathSegment = null;
                        }
                    }
                }
                segments[i] = pathSegment;
                i++;
            }
            try {
                // A last piece that is not an integer makes the whole selector null.
                return new PathSelector(segments, Integer.parseInt(split[split.length - 1]));
            } catch (NumberFormatException unused2) {
                return null;
            }
        }

    }
}
