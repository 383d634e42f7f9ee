package com.lorvibex.presentation.menu.ticketitem;

import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.SavingTimeItemService;

public final class TicketItemHistoryViewModel_Factory
        implements Lb.d_2 {
    private final Lb.d_2<PremiumTicketService> premiumTicketServiceProvider;

    private final Lb.d_2<SavingTimeItemService> savingTimeItemServiceProvider;

    public TicketItemHistoryViewModel_Factory(
            Lb.d_2<PremiumTicketService> premiumTicketServiceProvider,
            Lb.d_2<SavingTimeItemService> savingTimeItemServiceProvider) {
        this.premiumTicketServiceProvider = premiumTicketServiceProvider;
        this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
    }

    @Override
    public TicketItemHistoryViewModel get() {
        // Every get() asks both providers again and builds a new TicketItemHistoryViewModel;
        // nothing is cached here.
        return newInstance(premiumTicketServiceProvider.get(), savingTimeItemServiceProvider.get());
    }

    /**
     * Wraps each cd.a_2 with Lb.e_2.a before storing it, so both fields hold Lb.d_2 providers.
     */
    public static TicketItemHistoryViewModel_Factory create(
            cd.a_2<PremiumTicketService> premiumTicketServiceProvider,
            cd.a_2<SavingTimeItemService> savingTimeItemServiceProvider) {
        return new TicketItemHistoryViewModel_Factory(Lb.e_2.a(premiumTicketServiceProvider), Lb.e_2.a(savingTimeItemServiceProvider));
    }

    public static TicketItemHistoryViewModel_Factory create(
            Lb.d_2<PremiumTicketService> premiumTicketServiceProvider,
            Lb.d_2<SavingTimeItemService> savingTimeItemServiceProvider) {
        return new TicketItemHistoryViewModel_Factory(premiumTicketServiceProvider, savingTimeItemServiceProvider);
    }

    /**
     * Argument order matches the view model constructor: premium ticket service first, then
     * saving-time item service.
     */
    public static TicketItemHistoryViewModel newInstance(PremiumTicketService premiumTicketService,
                                                         SavingTimeItemService savingTimeItemService) {
        return new TicketItemHistoryViewModel(premiumTicketService, savingTimeItemService);
    }
}
