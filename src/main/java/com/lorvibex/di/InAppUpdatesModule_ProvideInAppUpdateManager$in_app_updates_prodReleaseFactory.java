package com.lorvibex.di;

import injection.ProviderAdapters;
import injection.ValueProvider;

import android.app.Activity;

import provision.JavaxProvider;

import com.lorvibex.inappupdates.AppUpdateInfoRetriever;
import com.lorvibex.inappupdates.InAppUpdateManager;

import checks.NullChecks;

/**
 * Factory for InAppUpdateManager. Each get() builds a new manager from freshly resolved
 * dependencies, and nothing is cached at this level.
 */
public final class InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory implements ValueProvider<InAppUpdateManager> {
    private final ValueProvider<Activity> activityProvider;
    private final ValueProvider<updates.AppUpdateClient> appUpdateManagerProvider;
    private final ValueProvider<AppUpdateInfoRetriever> retrieverProvider;

    public InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory(ValueProvider<Activity> activityProvider, ValueProvider<updates.AppUpdateClient> appUpdateManagerProvider, ValueProvider<AppUpdateInfoRetriever> retrieverProvider) {
        this.activityProvider = activityProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.retrieverProvider = retrieverProvider;
    }

    /**
     * This overload takes JavaxProvider inputs and wraps each one, so the instance only ever holds
     * ValueProvider fields.
     */
    public static InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory create(JavaxProvider<Activity> activityProvider, JavaxProvider<updates.AppUpdateClient> appUpdateManagerProvider, JavaxProvider<AppUpdateInfoRetriever> retrieverProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory(ProviderAdapters.asProvider(activityProvider), ProviderAdapters.asProvider(appUpdateManagerProvider), ProviderAdapters.asProvider(retrieverProvider));
    }

    /**
     * This static entry point works without a factory instance and delegates to the module
     * singleton.
     */
    public static InAppUpdateManager provideInAppUpdateManager$in_app_updates_prodRelease(Activity activity, updates.AppUpdateClient appUpdateManager, AppUpdateInfoRetriever appUpdateInfoRetriever) {
        InAppUpdateManager manager = InAppUpdatesModule.INSTANCE.provideInAppUpdateManager$in_app_updates_prodRelease(activity, appUpdateManager, appUpdateInfoRetriever);
        // Fails fast if the module returns null, so callers never receive a null manager.
        NullChecks.checkNotNull(manager);
        return manager;
    }

    public static InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory create(ValueProvider<Activity> activityProvider, ValueProvider<updates.AppUpdateClient> appUpdateManagerProvider, ValueProvider<AppUpdateInfoRetriever> retrieverProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory(activityProvider, appUpdateManagerProvider, retrieverProvider);
    }

    @Override // injection.ValueProvider
    public InAppUpdateManager get() {
        // Providers are read in parameter order: activity, update client, then retriever.
        return provideInAppUpdateManager$in_app_updates_prodRelease(this.activityProvider.get(), this.appUpdateManagerProvider.get(), this.retrieverProvider.get());
    }
}
