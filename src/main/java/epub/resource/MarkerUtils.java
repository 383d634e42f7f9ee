/*
 * Pulls a value out of a URL: the text after the first occurrence of a marker, up to the next "//"
 * or the end.
 */
package epub.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * URL标记处理
 */
public final class MarkerUtils {

    /**
     * 获取标记内的值
     *
     * @param url 字符串
     * @param marker 标记
     */
    @Nullable
    public static String extractValue(final @NonNull String url, final @NonNull String marker) {
        final int i1 = url.indexOf(marker);
        if (i1 < 0) return null;
        final int i2 = marker.length() + i1;
        // For "a//PDF:b.pdf//IMAGE:c.png" and the marker "//PDF:", this gives "b.pdf".
        final int i3 = url.indexOf("//", i2);
        return url.substring(i2, i3 < 0 ? url.length() : i3);
    }
}
