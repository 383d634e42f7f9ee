package com.lorvibex.presentation.menu.ticketitem;

import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class TicketItemHistoryActivity_MembersInjector
        implements zb.b_2<TicketItemHistoryActivity> {
    private final Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider;

    public TicketItemHistoryActivity_MembersInjector(
            Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider) {
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    }

    public static zb.b_2<TicketItemHistoryActivity> create(
            Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new TicketItemHistoryActivity_MembersInjector(gtmScreenTrackerProvider);
    }

    /**
     * This overload wraps a cd.a_2 with Lb.e_2.a, so the stored provider is always an Lb.d_2.
     */
    public static zb.b_2<TicketItemHistoryActivity> create(
            cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new TicketItemHistoryActivity_MembersInjector(Lb.e_2.a(gtmScreenTrackerProvider));
    }

    public void injectMembers(TicketItemHistoryActivity instance) {
        // Each injectMembers call fetches a fresh value from the provider and writes it into the
        // activity's field.
        injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    }

    public static void injectGtmScreenTracker(
            TicketItemHistoryActivity instance, GtmScreenTracker gtmScreenTracker) {
        instance.gtmScreenTracker = gtmScreenTracker;
    }
}
