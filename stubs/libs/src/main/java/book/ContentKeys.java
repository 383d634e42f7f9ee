// Stand-in for the absent reader engine's content key helper (book.ContentKeys), written from its
// caller app.viewer.ContentPathNavigator: a page key in one content form, e.g. ("a.jpg", "//IMAGE:")
// gives "//IMAGE:a.jpg".
package book;

import androidx.annotation.NonNull;

public final class ContentKeys {
    private ContentKeys() {
    }

    @NonNull
    public static String format(@NonNull String key, @NonNull String prefix) {
        return prefix + key;
    }
}
