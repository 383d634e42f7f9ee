/*
 * Supplies either the dialog component's tracker or a full-width window configuration, chosen by
 * constructor. The DialogComponent constructor sets id 0. The two-argument constructor sets id 1
 * and keeps only the DisplayMetricsProvider, ignoring the AppComponent argument.
 */
package app.dialog.di;

import android.util.DisplayMetrics;

import app.di.AppComponent;
import app.di.DisplayMetricsProvider;

import display.Tracker;
import display.WindowLayoutParams;

import javax.inject.Provider;

public final class FullScreenDialogConfigProvider implements Provider {
    public final int id;
    public final Object module;

    public FullScreenDialogConfigProvider(DialogComponent dialogComponent) {
        this.id = 0;
        this.module = dialogComponent;
    }

    // id 0 hands out the component's tracker; otherwise a full-width layout config is built from the display size.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Tracker tracker = ((DialogComponent) this.module).trackerProvider.get();
                if (tracker != null) {
                    return tracker;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            default:
                DisplayMetrics displayMetrics = (DisplayMetrics) ((DisplayMetricsProvider) this.module).get();
                WindowLayoutParams windowLayoutParams = new WindowLayoutParams();
                // Height is 80 percent of the screen height, truncated, while width is the full
                // pixel width. A 1080 by 2400 screen gives heightPx 1920 and widthPx 1080.
                windowLayoutParams.heightPx = (int) (displayMetrics.heightPixels * 0.8d);
                windowLayoutParams.widthPx = displayMetrics.widthPixels;
                // Compared with the CardDialogConfigProvider config, this one sets dimAmount to
                // 1.0 instead of 0.6 and lowers alpha to 0.4. It also sets both layout sizes to -1
                // rather than only the width.
                windowLayoutParams.dimAmount = 1.0f;
                windowLayoutParams.alpha = 0.4f;
                windowLayoutParams.gravity = 17;
                windowLayoutParams.windowFlags = 327938;
                windowLayoutParams.layoutWidth = -1;
                windowLayoutParams.layoutHeight = -1;
                Boolean bool = Boolean.FALSE;
                windowLayoutParams.cancelable = bool;
                windowLayoutParams.canceledOnTouchOutside = bool;
                windowLayoutParams.keepScreenOn = bool;
                return windowLayoutParams;
        }
    }

    public FullScreenDialogConfigProvider(AppComponent appComponent, DisplayMetricsProvider displayMetricsProvider) {
        this.id = 1;
        this.module = displayMetricsProvider;
    }
}
