/*
 * Static parsers for link strings: a char-index form packing two ints in one long, a positive
 * spine index, and URI normalization through java.net.URI.
 */
package ad.render;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.net.URISyntaxException;

public final class LinkParser {
    @Nullable
    public static jp.welvimex.android.mars.core.q_2.c_2 parseCharIndex( @NonNull String str ) {
        if (str.startsWith("char-index(") && str.endsWith(")")) {
            String substring = com.jalreza.nativead.video.a_2.f(1, 11, str);
            try {
                long parseLong = Long.parseLong(substring);
                // The upper and lower 32 bits become the two values, so 4294967298 gives 1 and 2;
                // bit 31 or 63 set makes a half negative and returns null.
                int high = (int) ((parseLong >> 32) & -1);
                int low = (int) (parseLong & -1);
                if (high < 0 || low < 0) {
                    return null;
                }
                return new jp.welvimex.android.mars.core.q_2.c_2(high, low);
            } catch (NumberFormatException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static int parseSpineIndex( @NonNull String str ) {
        if (!str.startsWith("spine-index:")) {
            return -1;
        }
        try {
            int parseInt = Integer.parseInt(str.substring("spine-index:".length()));
            // "spine-index:5" gives 5, while zero, negatives and non-numbers all give -1.
            if (parseInt > 0) {
                return parseInt;
            }
            return -1;
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    @Nullable
    public static Uri normalizeUri( @Nullable Uri uri ) {
        if (uri == null)
            return null;
        URI uri2;
        try {
            // normalize drops "." segments and resolves ".." ones, so "a/./b/../c" becomes "a/c";
            // a string URI rejects yields null.
            uri2 = new URI(uri.toString()).normalize();}
        catch (URISyntaxException unused) {
            return null;}
        return Uri.parse(uri2.toASCIIString());
    }
}
