package com.lorvibex.presentation.onboard.ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context first becomes available.
 */
class Hilt_OnBoardingAdBookActivity$1 implements OnContextAvailableListener {
    public final Hilt_OnBoardingAdBookActivity activity;

    public Hilt_OnBoardingAdBookActivity$1(final Hilt_OnBoardingAdBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        if (!this.activity.injected) {
            // Set before inject, so a repeat callback or a failed inject never injects again.
            this.activity.injected = true;
            ((OnBoardingAdBookActivity_GeneratedInjector)this.activity.generatedComponent()).inject((OnBoardingAdBookActivity)this.activity);
        }
    }
}
