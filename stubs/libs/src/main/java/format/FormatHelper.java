// Stand-in for the string helper the reader engine used (format.FormatHelper), written from its
// caller app.log.Size2: formatPair(3, 4, "width=", ", height=") gives "width=3, height=4".
package format;

import androidx.annotation.NonNull;

public final class FormatHelper {
    private FormatHelper() {
    }

    @NonNull
    public static String formatPair(int first, int second, @NonNull String firstLabel, @NonNull String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
