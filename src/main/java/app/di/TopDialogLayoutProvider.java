/*
 * Builds top-anchored dialog layout settings with half-height and 90%-width caps that, unlike the
 * centered providers, make the dialog cancelable, cancelable by an outside touch and dimmed
 * behind; each get builds a new DialogLayoutParams from fresh DisplayMetrics.
 */
package app.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

import app.display.DialogLayoutParams;

public final class TopDialogLayoutProvider implements Provider {
    public final DisplayMetricsProvider displayMetricsProvider;

    public TopDialogLayoutProvider(DialogModule dialogModule, DisplayMetricsProvider displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        DisplayMetrics displayMetrics = (DisplayMetrics) this.displayMetricsProvider.get();
        DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
        dialogLayoutParams.dimAmount = 0.3f;
        dialogLayoutParams.alpha = 0.3f;
        // A 1080x1920 display gives maxHeight 960 and maxWidth 972, the float products truncated
        // by the casts.
        dialogLayoutParams.maxHeight = (int) (displayMetrics.heightPixels * 0.5f);
        dialogLayoutParams.maxWidth = (int) (displayMetrics.widthPixels * 0.9f);
        dialogLayoutParams.gravity = 48;
        dialogLayoutParams.windowFlags = 65824;
        dialogLayoutParams.width = -1;
        dialogLayoutParams.height = -2;
        Boolean bool = Boolean.TRUE;
        dialogLayoutParams.cancelable = bool;
        dialogLayoutParams.canceledOnTouchOutside = bool;
        dialogLayoutParams.dimBehind = bool;
        return dialogLayoutParams;
    }
}
