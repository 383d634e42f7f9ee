// Stand-in for the string helper the reader engine used (text.TextBuilders), written from its caller
// app.log.Logger: a StringBuilder started with two strings.
package text;

import androidx.annotation.NonNull;

public final class TextBuilders {
    private TextBuilders() {
    }

    @NonNull
    public static StringBuilder concat(@NonNull String first, @NonNull String second) {
        return new StringBuilder(first).append(second);
    }
}
