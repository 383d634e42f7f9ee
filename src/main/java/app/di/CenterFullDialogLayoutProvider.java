/*
 * Builds centered dialog layout settings that allow the full display width, re-reading
 * DisplayMetrics on each get and returning a new DialogLayoutParams per call; the DialogModule
 * argument is ignored.
 */
package app.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

import app.display.DialogLayoutParams;

public final class CenterFullDialogLayoutProvider implements Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public CenterFullDialogLayoutProvider(DialogModule dialogModule, DisplayMetricsProvider displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // On a 1080x1920 display this yields maxHeight 1536 (1920 * 0.8, truncated) and maxWidth
        // 1080, since the width is copied uncut.
        dialogLayoutParams.maxHeight = (int) (displayMetrics.heightPixels * 0.8d);
        dialogLayoutParams.maxWidth = displayMetrics.widthPixels;
        // Differs from CenterDialogLayoutProvider only in the width cap, dim amount and alpha.
        dialogLayoutParams.dimAmount = 1.0f;
        dialogLayoutParams.alpha = 0.5f;
        dialogLayoutParams.gravity = 17;
        dialogLayoutParams.windowFlags = 327970;
        dialogLayoutParams.width = -2;
        dialogLayoutParams.height = -2;
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.cancelable = bool;
        dialogLayoutParams.canceledOnTouchOutside = bool;
        dialogLayoutParams.dimBehind = bool;
        return dialogLayoutParams;
    }
}
