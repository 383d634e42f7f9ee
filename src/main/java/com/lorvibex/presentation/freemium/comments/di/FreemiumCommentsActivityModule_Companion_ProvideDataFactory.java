package com.lorvibex.presentation.freemium.comments.di;

import Lb.d_2;
import Lb.e_2;

import android.app.Activity;

import cd.a_2;

import com.lorvibex.presentation.freemium.comments.FreemiumCommentsParams;

/**
 * Supplies the FreemiumCommentsParams for the comments screen. It derives them from the Activity
 * on every get call, and nothing is cached here.
 */
public final class FreemiumCommentsActivityModule_Companion_ProvideDataFactory implements d_2 {
    private final d_2<Activity> activityProvider;

    public FreemiumCommentsActivityModule_Companion_ProvideDataFactory(d_2<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FreemiumCommentsParams get() {
        return provideData(this.activityProvider.get());
    }

    /**
     * Overload for a_2 providers. The argument is passed through e_2.a, so the stored field is a
     * d_2 whichever overload is used.
     */
    public static FreemiumCommentsActivityModule_Companion_ProvideDataFactory create(a_2<Activity> activityProvider) {
        return new FreemiumCommentsActivityModule_Companion_ProvideDataFactory(e_2.a(activityProvider));
    }

    /**
     * Delegates to the companion module. The result goes through K4.a_2.d before it is returned.
     */
    public static FreemiumCommentsParams provideData(Activity activity) {
        FreemiumCommentsParams freemiumCommentsParams = FreemiumCommentsActivityModule.Companion.provideData(activity);
        K4.a_2.d(freemiumCommentsParams);
        return freemiumCommentsParams;
    }

    public static FreemiumCommentsActivityModule_Companion_ProvideDataFactory create(d_2<Activity> activityProvider) {
        return new FreemiumCommentsActivityModule_Companion_ProvideDataFactory(activityProvider);
    }
}
