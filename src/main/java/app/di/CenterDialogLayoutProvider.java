/*
 * Builds centered dialog layout settings from the current display size, fetching fresh
 * DisplayMetrics on each get and returning a new DialogLayoutParams every time, so callers never
 * share an instance.
 */
package app.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

import app.display.DialogLayoutParams;

public final class CenterDialogLayoutProvider implements Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    /**
     * The DialogModule argument is accepted but not stored.
     */
    public CenterDialogLayoutProvider(DialogModule dialogModule, DisplayMetricsProvider displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // Height uses a double factor and width a float one, and both casts truncate, so a
        // 1080x1920 display gives maxHeight 1536 and maxWidth 756.
        dialogLayoutParams.maxHeight = (int) (displayMetrics.heightPixels * 0.8d);
        dialogLayoutParams.maxWidth = (int) (displayMetrics.widthPixels * 0.7f);
        dialogLayoutParams.dimAmount = 0.6f;
        dialogLayoutParams.alpha = 1.0f;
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
