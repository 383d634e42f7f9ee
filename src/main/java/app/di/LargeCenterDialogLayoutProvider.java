/*
 * Builds centered dialog layout settings capped at 90% of the display in both directions, reading
 * fresh DisplayMetrics on each get and returning a new DialogLayoutParams per call; the
 * DialogModule argument is ignored.
 */
package app.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

import app.display.DialogLayoutParams;

public final class LargeCenterDialogLayoutProvider implements Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public LargeCenterDialogLayoutProvider(DialogModule dialogModule, DisplayMetricsProvider displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        // Both factors are floats and the casts truncate, so a 1080x1920 display yields maxHeight
        // 1728 and maxWidth 972.
        dialogLayoutParams.maxHeight = (int) (displayMetrics.heightPixels * 0.9f);
        dialogLayoutParams.maxWidth = (int) (displayMetrics.widthPixels * 0.9f);
        dialogLayoutParams.alpha = 0.8f;
        dialogLayoutParams.dimAmount = 0.8f;
        dialogLayoutParams.gravity = 17;
        // This flag value differs from the one set by the other two centered providers.
        dialogLayoutParams.windowFlags = 327938;
        dialogLayoutParams.width = -2;
        dialogLayoutParams.height = -2;
        Boolean bool = Boolean.FALSE;
        dialogLayoutParams.cancelable = bool;
        dialogLayoutParams.canceledOnTouchOutside = bool;
        dialogLayoutParams.dimBehind = bool;
        return dialogLayoutParams;
    }
}
