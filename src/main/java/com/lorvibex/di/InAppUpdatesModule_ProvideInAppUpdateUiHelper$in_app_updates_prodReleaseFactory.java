/*
 * Supplies InAppUpdateUiHelper instances. get() resolves the Activity and an InAppUpdateManager
 * from its two providers and passes them through the static provide method to
 * InAppUpdatesModule.INSTANCE, which must not return null. The manager input is a
 * Provider<InAppUpdateManager>, so it can be fed by the InAppUpdateManager factory, whose own
 * get() calls the module again.
 */
package com.lorvibex.di;

import dagger.internal.Providers;
import dagger.internal.Provider;

import android.app.Activity;

import com.lorvibex.inappupdates.InAppUpdateManager;
import com.lorvibex.inappupdates.InAppUpdateUiHelper;

import dagger.internal.Preconditions;

public final class InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory implements Provider<InAppUpdateUiHelper> {
    private final Provider<Activity> activityProvider;
    /**
     * Resolved lazily at each get(). Nothing is resolved while the graph is being wired.
     */
    private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

    public InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory(Provider<Activity> activityProvider, Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
        this.activityProvider = activityProvider;
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    }

    /**
     * Adapts javax.inject.Provider inputs to Provider before storing them.
     */
    public static InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory create(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(inAppUpdateManagerProvider));
    }

    /**
     * Static so a caller can build the helper from values it already holds. checkNotNull throws if
     * the module result is null.
     */
    public static InAppUpdateUiHelper provideInAppUpdateUiHelper$in_app_updates_prodRelease(Activity activity, InAppUpdateManager inAppUpdateManager) {
        InAppUpdateUiHelper helper = InAppUpdatesModule.INSTANCE.provideInAppUpdateUiHelper$in_app_updates_prodRelease(activity, inAppUpdateManager);
        Preconditions.checkNotNull(helper);
        return helper;
    }

    /**
     * Overload for providers that need no adaptation.
     */
    public static InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory create(Provider<Activity> activityProvider, Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory(activityProvider, inAppUpdateManagerProvider);
    }

    @Override // injection.ValueProvider
    public InAppUpdateUiHelper get() {
        // The activity is resolved before the manager, and each call asks both providers again.
        return provideInAppUpdateUiHelper$in_app_updates_prodRelease(this.activityProvider.get(), this.inAppUpdateManagerProvider.get());
    }
}
