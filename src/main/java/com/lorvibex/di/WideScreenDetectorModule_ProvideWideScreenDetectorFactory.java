/*
 * Supplies WideScreenDetector instances. get() resolves the Activity from the stored provider and
 * passes it to provideWideScreenDetector, which delegates to WideScreenDetectorModule.INSTANCE and
 * throws if that returns null. One create overload wraps a javax.inject.Provider; the other stores
 * a Provider as given.
 */
package com.lorvibex.di;

import dagger.internal.Providers;
import dagger.internal.Provider;

import android.app.Activity;

import com.lorvibex.helper.WideScreenDetector;

import dagger.internal.Preconditions;

public final class WideScreenDetectorModule_ProvideWideScreenDetectorFactory implements Provider<WideScreenDetector> {
    /**
     * Queried on every get(), so each call passes whatever Activity the provider yields at that
     * moment.
     */
    private final Provider<Activity> activityProvider;

    public WideScreenDetectorModule_ProvideWideScreenDetectorFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static WideScreenDetectorModule_ProvideWideScreenDetectorFactory create(javax.inject.Provider<Activity> activityProvider) {
        return new WideScreenDetectorModule_ProvideWideScreenDetectorFactory(Providers.asDaggerProvider(activityProvider));
    }

    public static WideScreenDetector provideWideScreenDetector(Activity activity) {
        WideScreenDetector detector = WideScreenDetectorModule.INSTANCE.provideWideScreenDetector(activity);
        // Throws rather than let a null detector reach the graph.
        Preconditions.checkNotNull(detector);
        return detector;
    }

    public static WideScreenDetectorModule_ProvideWideScreenDetectorFactory create(Provider<Activity> activityProvider) {
        return new WideScreenDetectorModule_ProvideWideScreenDetectorFactory(activityProvider);
    }

    @Override // injection.ValueProvider
    public WideScreenDetector get() {
        return provideWideScreenDetector(this.activityProvider.get());
    }
}
