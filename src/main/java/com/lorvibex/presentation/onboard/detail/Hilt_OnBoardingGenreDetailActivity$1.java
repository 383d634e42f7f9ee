package com.lorvibex.presentation.onboard.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context first becomes available.
 */
class Hilt_OnBoardingGenreDetailActivity$1 implements OnContextAvailableListener {
    public final Hilt_OnBoardingGenreDetailActivity activity;

    public Hilt_OnBoardingGenreDetailActivity$1(final Hilt_OnBoardingGenreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        if (!this.activity.injected) {
            // Set before inject, so a repeat callback or a failed inject never injects again.
            this.activity.injected = true;
            ((OnBoardingGenreDetailActivity_GeneratedInjector)this.activity.generatedComponent()).inject((OnBoardingGenreDetailActivity)this.activity);
        }
    }
}
