/*
 * Supplies either the dialog component's ad repository or a card-sized window configuration,
 * depending on which constructor built it. The DialogComponent constructor sets id 0. The
 * two-argument constructor sets id 1 and keeps only the DisplayMetricsProvider. For id 1, each get
 * reads the current display metrics and returns a new WindowLayoutParams, so sizes follow any
 * display change between calls.
 */
package app.dialog.di;

import android.util.DisplayMetrics;

import app.di.AppComponent;
import app.di.DisplayMetricsProvider;

import display.AdRepository;
import display.WindowLayoutParams;

import javax.inject.Provider;

public final class CardDialogConfigProvider implements Provider {
    public final int id;
    public final Object module;

    public CardDialogConfigProvider(DialogComponent dialogComponent) {
        this.id = 0;
        this.module = dialogComponent;
    }

    // id 0 hands out the component's ad repository; otherwise a layout config is built from the display size.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                AdRepository adRepository = ((DialogComponent) this.module).adProvider.get();
                if (adRepository != null) {
                    return adRepository;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            default:
                DisplayMetrics displayMetrics = (DisplayMetrics) ((DisplayMetricsProvider) this.module).get();
                WindowLayoutParams windowLayoutParams = new WindowLayoutParams();
                // Height takes 80 percent of the screen height and width 70 percent of the width,
                // both truncated toward zero. A 1080 by 2400 screen gives heightPx 1920 and
                // widthPx 756.
                windowLayoutParams.heightPx = (int) (displayMetrics.heightPixels * 0.8d);
                windowLayoutParams.widthPx = (int) (displayMetrics.widthPixels * 0.7f);
                windowLayoutParams.dimAmount = 0.6f;
                windowLayoutParams.alpha = 0.9f;
                windowLayoutParams.gravity = 17;
                windowLayoutParams.windowFlags = 327938;
                // Only the width gets -1 here; the height stays -2, unlike the full-screen config,
                // which sets both to -1.
                windowLayoutParams.layoutWidth = -1;
                windowLayoutParams.layoutHeight = -2;
                Boolean bool = Boolean.FALSE;
                windowLayoutParams.cancelable = bool;
                windowLayoutParams.canceledOnTouchOutside = bool;
                windowLayoutParams.keepScreenOn = bool;
                return windowLayoutParams;
        }
    }

    public CardDialogConfigProvider(AppComponent appComponent, DisplayMetricsProvider displayMetricsProvider) {
        this.id = 1;
        this.module = displayMetricsProvider;
    }
}
