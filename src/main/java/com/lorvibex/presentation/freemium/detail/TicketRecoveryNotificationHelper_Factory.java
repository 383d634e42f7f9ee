/*
 * Builds a TicketRecoveryNotificationHelper from a held Context source. On every get() it asks the
 * source for the context and passes it to newInstance. Both create overloads end in the same
 * constructor, and newInstance can be called directly with a ready Context.
 */
package com.lorvibex.presentation.freemium.detail;

import dagger.internal.Provider;

import android.content.Context;

public final class TicketRecoveryNotificationHelper_Factory implements Provider<TicketRecoveryNotificationHelper> {
    private final Provider<Context> appContextProvider;

    public TicketRecoveryNotificationHelper_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public TicketRecoveryNotificationHelper get() {
        // Each call asks the source again and constructs a new helper, so this factory never
        // returns the same helper twice.
        return newInstance(appContextProvider.get());
    }

    public static TicketRecoveryNotificationHelper_Factory create(
            javax.inject.Provider<Context> appContextProvider) {
        // The javax.inject.Provider source is converted with dagger.internal.Providers.asDaggerProvider before it is stored.
        return new TicketRecoveryNotificationHelper_Factory(dagger.internal.Providers.asDaggerProvider(appContextProvider));
    }

    public static TicketRecoveryNotificationHelper_Factory create(
            Provider<Context> appContextProvider) {
        // Java picks this overload when the argument is already a dagger.internal.Provider, and
        // the source is stored without conversion.
        return new TicketRecoveryNotificationHelper_Factory(appContextProvider);
    }

    public static TicketRecoveryNotificationHelper newInstance(Context appContext) {
        return new TicketRecoveryNotificationHelper(appContext);
    }
}
