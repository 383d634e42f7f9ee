package com.lorvibex.presentation.store.migration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, as soon as its context is available.
 */
class Hilt_PurchasedStoreBooksMigrationActivity$1 implements OnContextAvailableListener {

    public final Hilt_PurchasedStoreBooksMigrationActivity activity;

    public Hilt_PurchasedStoreBooksMigrationActivity$1(Hilt_PurchasedStoreBooksMigrationActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_PurchasedStoreBooksMigrationActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback returns here and the migration
        // activity is injected only once.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((PurchasedStoreBooksMigrationActivity_GeneratedInjector) activity.generatedComponent()).injectPurchasedStoreBooksMigrationActivity((PurchasedStoreBooksMigrationActivity) activity);
    }
}
