package com.lorvibex.di;

import injection.ProviderAdapters;
import injection.ValueProvider;

import android.app.Activity;

import provision.JavaxProvider;

import com.lorvibex.helper.WideScreenDetector;

import checks.NullChecks;

/**
 * Factory for WideScreenDetector, which is built from the current Activity alone.
 */
public final class WideScreenDetectorModule_ProvideWideScreenDetectorFactory implements ValueProvider<WideScreenDetector> {
    private final ValueProvider<Activity> activityProvider;

    public WideScreenDetectorModule_ProvideWideScreenDetectorFactory(ValueProvider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static WideScreenDetectorModule_ProvideWideScreenDetectorFactory create(JavaxProvider<Activity> activityProvider) {
        return new WideScreenDetectorModule_ProvideWideScreenDetectorFactory(ProviderAdapters.asProvider(activityProvider));
    }

    public static WideScreenDetector provideWideScreenDetector(Activity activity) {
        WideScreenDetector detector = WideScreenDetectorModule.INSTANCE.provideWideScreenDetector(activity);
        // A null detector from the module fails here instead of reaching the injection site.
        NullChecks.checkNotNull(detector);
        return detector;
    }

    public static WideScreenDetectorModule_ProvideWideScreenDetectorFactory create(ValueProvider<Activity> activityProvider) {
        return new WideScreenDetectorModule_ProvideWideScreenDetectorFactory(activityProvider);
    }

    @Override // injection.ValueProvider
    public WideScreenDetector get() {
        // Resolves the activity on every call; no detector is cached.
        return provideWideScreenDetector(this.activityProvider.get());
    }
}
