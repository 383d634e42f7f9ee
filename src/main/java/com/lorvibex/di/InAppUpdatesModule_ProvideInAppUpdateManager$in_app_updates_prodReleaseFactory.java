/*
 * Supplies InAppUpdateManager instances to a Dagger graph. get() pulls an Activity, a Play Core
 * AppUpdateManager and an AppUpdateInfoRetriever from the three stored providers on every call. It
 * passes them to the static provide method, which delegates to InAppUpdatesModule.INSTANCE and
 * rejects a null result. The factory keeps no result of its own, so each get() calls the module
 * method again.
 */
package com.lorvibex.di;

import dagger.internal.Providers;
import dagger.internal.Provider;

import android.app.Activity;

import com.lorvibex.inappupdates.AppUpdateInfoRetriever;
import com.lorvibex.inappupdates.InAppUpdateManager;

import dagger.internal.Preconditions;

public final class InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory implements Provider<InAppUpdateManager> {
    /**
     * Held unresolved. Each provider is queried only when get() runs, never at construction, so
     * wiring the factory does not require its dependencies to exist yet.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;
    private final Provider<AppUpdateInfoRetriever> retrieverProvider;

    public InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory(Provider<Activity> activityProvider, Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider, Provider<AppUpdateInfoRetriever> retrieverProvider) {
        this.activityProvider = activityProvider;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.retrieverProvider = retrieverProvider;
    }

    /**
     * This overload takes javax.inject.Provider inputs and wraps each one, so the instance only ever holds
     * Provider fields.
     */
    public static InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory create(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider, javax.inject.Provider<AppUpdateInfoRetriever> retrieverProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(appUpdateManagerProvider), Providers.asDaggerProvider(retrieverProvider));
    }

    /**
     * Can be called without a factory instance. Preconditions.checkNotNull throws if the module
     * returns null, so callers never receive null from here.
     */
    public static InAppUpdateManager provideInAppUpdateManager$in_app_updates_prodRelease(Activity activity, com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager, AppUpdateInfoRetriever appUpdateInfoRetriever) {
        InAppUpdateManager manager = InAppUpdatesModule.INSTANCE.provideInAppUpdateManager$in_app_updates_prodRelease(activity, appUpdateManager, appUpdateInfoRetriever);
        Preconditions.checkNotNull(manager);
        return manager;
    }

    /**
     * Overload for inputs that are already Provider. They are stored as given, with no wrapping.
     */
    public static InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory create(Provider<Activity> activityProvider, Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider, Provider<AppUpdateInfoRetriever> retrieverProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateManager$in_app_updates_prodReleaseFactory(activityProvider, appUpdateManagerProvider, retrieverProvider);
    }

    @Override // injection.ValueProvider
    public InAppUpdateManager get() {
        // Java evaluates arguments left to right, so the activity is resolved first. If one
        // provider throws, the providers after it are not queried.
        return provideInAppUpdateManager$in_app_updates_prodRelease(this.activityProvider.get(), this.appUpdateManagerProvider.get(), this.retrieverProvider.get());
    }
}
