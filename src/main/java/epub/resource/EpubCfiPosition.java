/*
 * Maps EPUB spine positions to CFI strings of the form epubcfi(/6/N) and back, so that a position
 * can match paths that begin with such a CFI. The constructor turns a zero-based spine index into
 * the even step N, so index 3 gives epubcfi(/6/8). accepts reverses that mapping and records each
 * path's result in a static map shared by all instances.
 */
package epub.resource;

import androidx.annotation.NonNull;

import app.pdf.layout.PathSource;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 定位EPUB章节的cfi
 */
public final class EpubCfiPosition implements PathSource {

    /**
     * 固定的CFI：/6/（偶数）
     */
    public static final Pattern CFI_PATTERN = Pattern.compile("^epubcfi\\(/6/([1-9]\\d*)");

    /**
     * 标签页面解析结果缓存
     */
    public static final HashMap<String, Integer> CACHE = new HashMap<>();

    /**
     * EPUB 标签页面
     */
    public final int spineIndex;

    /**
     * 标签URL
     */
    public final String cfi;

    public EpubCfiPosition(final int spineIndex) {
        this.spineIndex = spineIndex;
        this.cfi = "epubcfi(/6/" + 2 * (spineIndex + 1) + ")";
    }

    @Override
    public final boolean accepts(final @NonNull String path) {
        final Integer idx;
        if ((idx = CACHE.get(path)) == null) {
            final Matcher matcher = CFI_PATTERN.matcher(path);
            if (matcher.find()) {
                int v = -1;
                try {
                    final int index = Integer.parseInt(matcher.group(1));
                    // Only even steps name a spine item, so "epubcfi(/6/8!/4)" yields 8 and spine
                    // index 3. Odd steps, and numbers too long for an int, stay at -1 and are
                    // cached that way.
                    if (index >= 2 && index % 2 != 1) {
                        v = (index / 2) - 1;
                    }
                } catch (NumberFormatException ignored) {
                }
                CACHE.put(path, v);
                return spineIndex == v;
            } else {
                CACHE.put(path, -1);
                return spineIndex == -1;
            }
        } else {
            return spineIndex == idx;
        }
    }

    @Override
    public final @NonNull String get() {
        return cfi;
    }
}
