package com.lorvibex.presentation.freemium.detail;

import Lb.d_2;

import android.content.Context;

/**
 * Each get() builds a new helper and reads the context from the source at that moment.
 */
public final class TicketRecoveryNotificationHelper_Factory implements d_2<TicketRecoveryNotificationHelper> {
    private final d_2<Context> appContextProvider;

    public TicketRecoveryNotificationHelper_Factory(d_2<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public TicketRecoveryNotificationHelper get() {
        return newInstance(appContextProvider.get());
    }

    public static TicketRecoveryNotificationHelper_Factory create(
            cd.a_2<Context> appContextProvider) {
        // The cd.a_2 source is converted with Lb.e_2.a before it is stored.
        return new TicketRecoveryNotificationHelper_Factory(Lb.e_2.a(appContextProvider));
    }

    public static TicketRecoveryNotificationHelper_Factory create(
            d_2<Context> appContextProvider) {
        return new TicketRecoveryNotificationHelper_Factory(appContextProvider);
    }

    /**
     * Passes the context straight through; no null check here.
     */
    public static TicketRecoveryNotificationHelper newInstance(Context appContext) {
        return new TicketRecoveryNotificationHelper(appContext);
    }
}
