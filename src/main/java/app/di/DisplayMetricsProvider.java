/*
 * Measures the default display on each get call, asking the Application for the window service and
 * filling a new DisplayMetrics, so each result reflects the display at that moment.
 */
package app.di;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import javax.inject.Provider;

public final class DisplayMetricsProvider implements Provider {
    public final Provider<Application> applicationProvider;
    public final DialogModule module;

    public DisplayMetricsProvider(DialogModule dialogModule, Provider<Application> javaxProvider) {
        this.module = dialogModule;
        this.applicationProvider = javaxProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        // Calling getClass on the module throws NullPointerException when the module is null.
        this.module.getClass();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
