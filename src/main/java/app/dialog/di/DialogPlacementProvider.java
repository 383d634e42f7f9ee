/*
 * Supplies either the map from dialog layout name to layout provider, or a window configuration
 * covering 90 percent of each screen dimension, depending on the constructor. The DialogComponent
 * constructor sets id 0 and builds the map from the component's eight provider fields. The
 * two-argument constructor sets id 1 and keeps only the DisplayMetricsProvider, which each get
 * reads again.
 */
package app.dialog.di;

import ad.model.MovieCacheSetup;

import app.di.AppComponent;
import app.di.DisplayMetricsProvider;

import android.util.DisplayMetrics;

import display.WindowLayoutParams;

import javax.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DialogPlacementProvider implements Provider {
    public final int id;
    public final Object module;

    public DialogPlacementProvider(DialogComponent dialogComponent) {
        this.id = 0;
        this.module = dialogComponent;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Maps each layout key to the provider of its config.
                DialogComponent dialogComponent = (DialogComponent) this.module;
                MovieCacheSetup movieCacheSetup = new MovieCacheSetup();
                // The cast to LinkedHashMap means the returned map iterates its keys in the order
                // they are put below.
                Map entries = (LinkedHashMap) movieCacheSetup.entries;
                // A provider field that is null is stored as a null value, not skipped. A lookup
                // for that layout then returns null, just as an unknown key does.
                entries.put("IMAGE_ONLY_PORTRAIT", dialogComponent.imageOnlyPortraitProvider);
                entries.put("IMAGE_ONLY_LANDSCAPE", dialogComponent.imageOnlyLandscapeProvider);
                entries.put("MODAL_LANDSCAPE", dialogComponent.modalLandscapeProvider);
                entries.put("MODAL_PORTRAIT", dialogComponent.modalPortraitProvider);
                entries.put("CARD_LANDSCAPE", dialogComponent.cardLandscapeProvider);
                entries.put("CARD_PORTRAIT", dialogComponent.cardPortraitProvider);
                entries.put("BANNER_PORTRAIT", dialogComponent.bannerPortraitProvider);
                entries.put("BANNER_LANDSCAPE", dialogComponent.bannerLandscapeProvider);
                Map build;
                if (entries.isEmpty()) {
                    build = Collections.EMPTY_MAP;
                } else {
                    // The caller gets a read-only view: put or remove on it throws
                    // UnsupportedOperationException. The view still reflects the entries map
                    // behind it.
                    build = Collections.unmodifiableMap(entries);
                }
                if (build != null) {
                    return build;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            default:
                DisplayMetrics displayMetrics = (DisplayMetrics) ((DisplayMetricsProvider) this.module).get();
                WindowLayoutParams windowLayoutParams = new WindowLayoutParams();
                // Both sides take 90 percent, truncated. A 1080 by 2400 screen gives heightPx 2160
                // and widthPx 972.
                windowLayoutParams.heightPx = (int) (displayMetrics.heightPixels * 0.9f);
                windowLayoutParams.widthPx = (int) (displayMetrics.widthPixels * 0.9f);
                windowLayoutParams.alpha = 0.8f;
                windowLayoutParams.dimAmount = 0.8f;
                windowLayoutParams.gravity = 17;
                windowLayoutParams.windowFlags = 327938;
                windowLayoutParams.layoutWidth = -2;
                windowLayoutParams.layoutHeight = -2;
                Boolean bool = Boolean.FALSE;
                windowLayoutParams.cancelable = bool;
                windowLayoutParams.canceledOnTouchOutside = bool;
                windowLayoutParams.keepScreenOn = bool;
                return windowLayoutParams;
        }
    }

    public DialogPlacementProvider(AppComponent appComponent, DisplayMetricsProvider displayMetricsProvider) {
        this.id = 1;
        this.module = displayMetricsProvider;
    }
}
