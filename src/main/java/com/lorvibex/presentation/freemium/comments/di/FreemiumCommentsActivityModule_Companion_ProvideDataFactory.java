package com.lorvibex.presentation.freemium.comments.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

import com.lorvibex.presentation.freemium.comments.FreemiumCommentsParams;

/**
 * Supplies the FreemiumCommentsParams for the comments screen. It derives them from the Activity
 * on every get call, and nothing is cached here.
 */
public final class FreemiumCommentsActivityModule_Companion_ProvideDataFactory implements Provider {
    private final Provider<Activity> activityProvider;

    public FreemiumCommentsActivityModule_Companion_ProvideDataFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FreemiumCommentsParams get() {
        return provideData(this.activityProvider.get());
    }

    /**
     * Overload for javax.inject.Provider providers. The argument is passed through Providers.asDaggerProvider, so the stored field is a
     * Provider whichever overload is used.
     */
    public static FreemiumCommentsActivityModule_Companion_ProvideDataFactory create(javax.inject.Provider<Activity> activityProvider) {
        return new FreemiumCommentsActivityModule_Companion_ProvideDataFactory(Providers.asDaggerProvider(activityProvider));
    }

    /**
     * Delegates to the companion module. The result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FreemiumCommentsParams provideData(Activity activity) {
        FreemiumCommentsParams freemiumCommentsParams = FreemiumCommentsActivityModule.Companion.provideData(activity);
        dagger.internal.Preconditions.checkNotNullFromProvides(freemiumCommentsParams);
        return freemiumCommentsParams;
    }

    public static FreemiumCommentsActivityModule_Companion_ProvideDataFactory create(Provider<Activity> activityProvider) {
        return new FreemiumCommentsActivityModule_Companion_ProvideDataFactory(activityProvider);
    }
}
