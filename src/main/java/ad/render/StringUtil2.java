/*
 * Splits a string at the first occurrence of a separator, returning the part after or before it.
 */
package ad.render;

import androidx.annotation.NonNull;

public final class StringUtil2 {
    @NonNull
    public static String substringAfter(@NonNull String str, @NonNull String ch) {
        int idx = str.indexOf(ch);
        if (idx == -1) {
            // A missing separator gives an empty string, not the input: ("a=b", "=") gives "b",
            // ("ab", "=") gives "".
            return "";
        } else {
            return str.substring(idx + ch.length());
        }
    }

    @NonNull
    public static String substringBefore(@NonNull String str, @NonNull String ch) {
        int idx = str.indexOf(ch);
        if (idx == -1) {
            return "";
        } else {
            return str.substring(0, idx);
        }
    }
}
