package com.lorvibex.presentation.store.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, as soon as its context is available.
 */
class Hilt_StoreBookDetailActivity$1 implements OnContextAvailableListener {

    public final Hilt_StoreBookDetailActivity activity;

    public Hilt_StoreBookDetailActivity$1(Hilt_StoreBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_StoreBookDetailActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback returns here and the activity
        // is injected once.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((StoreBookDetailActivity_GeneratedInjector) activity.generatedComponent()).injectStoreBookDetailActivity((StoreBookDetailActivity) activity);
    }
}
