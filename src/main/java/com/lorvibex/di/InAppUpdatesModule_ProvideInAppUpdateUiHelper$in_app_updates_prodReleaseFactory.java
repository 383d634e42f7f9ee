package com.lorvibex.di;

import injection.ProviderAdapters;
import injection.ValueProvider;

import android.app.Activity;

import provision.JavaxProvider;

import com.lorvibex.inappupdates.InAppUpdateManager;
import com.lorvibex.inappupdates.InAppUpdateUiHelper;

import checks.NullChecks;

/**
 * Factory for InAppUpdateUiHelper. get() resolves both the activity and the manager on every call,
 * so whether helpers share a manager depends on how that provider is scoped.
 */
public final class InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory implements ValueProvider<InAppUpdateUiHelper> {
    private final ValueProvider<Activity> activityProvider;
    private final ValueProvider<InAppUpdateManager> inAppUpdateManagerProvider;

    public InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory(ValueProvider<Activity> activityProvider, ValueProvider<InAppUpdateManager> inAppUpdateManagerProvider) {
        this.activityProvider = activityProvider;
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    }

    /**
     * Adapts JavaxProvider inputs to ValueProvider before storing them.
     */
    public static InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory create(JavaxProvider<Activity> activityProvider, JavaxProvider<InAppUpdateManager> inAppUpdateManagerProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory(ProviderAdapters.asProvider(activityProvider), ProviderAdapters.asProvider(inAppUpdateManagerProvider));
    }

    public static InAppUpdateUiHelper provideInAppUpdateUiHelper$in_app_updates_prodRelease(Activity activity, InAppUpdateManager inAppUpdateManager) {
        InAppUpdateUiHelper helper = InAppUpdatesModule.INSTANCE.provideInAppUpdateUiHelper$in_app_updates_prodRelease(activity, inAppUpdateManager);
        // A null from the module is rejected here rather than handed to the caller.
        NullChecks.checkNotNull(helper);
        return helper;
    }

    public static InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory create(ValueProvider<Activity> activityProvider, ValueProvider<InAppUpdateManager> inAppUpdateManagerProvider) {
        return new InAppUpdatesModule_ProvideInAppUpdateUiHelper$in_app_updates_prodReleaseFactory(activityProvider, inAppUpdateManagerProvider);
    }

    @Override // injection.ValueProvider
    public InAppUpdateUiHelper get() {
        // The activity is fetched before the manager, and both are fetched anew on each call.
        return provideInAppUpdateUiHelper$in_app_updates_prodRelease(this.activityProvider.get(), this.inAppUpdateManagerProvider.get());
    }
}
