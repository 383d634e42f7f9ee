/*
 * Injects the GtmScreenTracker field of TicketItemHistoryActivity. injectMembers pulls a value
 * from the stored provider and hands it to the static injectGtmScreenTracker, which writes the
 * field directly. The two create overloads differ only in whether they accept a Dagger provider or
 * a javax.inject provider.
 */
package com.lorvibex.presentation.menu.ticketitem;

import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class TicketItemHistoryActivity_MembersInjector
        implements dagger.MembersInjector<TicketItemHistoryActivity> {
    private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    public TicketItemHistoryActivity_MembersInjector(
            dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    }

    public static dagger.MembersInjector<TicketItemHistoryActivity> create(
            dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new TicketItemHistoryActivity_MembersInjector(gtmScreenTrackerProvider);
    }

    /**
     * This overload wraps a javax.inject.Provider with dagger.internal.Providers.asDaggerProvider, so the stored provider is always an dagger.internal.Provider.
     */
    public static dagger.MembersInjector<TicketItemHistoryActivity> create(
            javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new TicketItemHistoryActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider));
    }

    public void injectMembers(TicketItemHistoryActivity instance) {
        // get is called on every injection, so whether instances share one tracker depends on the
        // provider's scope.
        injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    }

    public static void injectGtmScreenTracker(
            TicketItemHistoryActivity instance, GtmScreenTracker gtmScreenTracker) {
        // This writes the field directly, so the field cannot be private; it must stay visible
        // from this package.
        instance.gtmScreenTracker = gtmScreenTracker;
    }
}
