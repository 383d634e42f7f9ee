package com.lorvibex.presentation.onboard.top;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context first becomes available.
 */
class Hilt_OnBoardingGenreListActivity$1 implements OnContextAvailableListener {
    public final Hilt_OnBoardingGenreListActivity activity;

    public Hilt_OnBoardingGenreListActivity$1(final Hilt_OnBoardingGenreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        if (!this.activity.injected) {
            // Set before inject, so a repeat callback or a failed inject never injects again.
            this.activity.injected = true;
            ((OnBoardingGenreListActivity_GeneratedInjector)this.activity.generatedComponent()).inject((OnBoardingGenreListActivity)this.activity);
        }
    }
}
