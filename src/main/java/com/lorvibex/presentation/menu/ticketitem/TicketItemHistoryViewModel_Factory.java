/*
 * Builds TicketItemHistoryViewModel instances for Dagger. Each call to get asks both service
 * providers for a value and passes them to newInstance, which calls the constructor. The two
 * create overloads build the factory from either Dagger or javax.inject providers. Every get
 * returns a new view model, while the services it receives may be shared, depending on their
 * providers.
 */
package com.lorvibex.presentation.menu.ticketitem;

import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.SavingTimeItemService;

public final class TicketItemHistoryViewModel_Factory
        implements dagger.internal.Provider {
    /**
     * Both provider fields are final, and the factory holds no other state, so one factory can
     * serve any number of get calls.
     */
    private final dagger.internal.Provider<PremiumTicketService> premiumTicketServiceProvider;

    private final dagger.internal.Provider<SavingTimeItemService> savingTimeItemServiceProvider;

    public TicketItemHistoryViewModel_Factory(
            dagger.internal.Provider<PremiumTicketService> premiumTicketServiceProvider,
            dagger.internal.Provider<SavingTimeItemService> savingTimeItemServiceProvider) {
        this.premiumTicketServiceProvider = premiumTicketServiceProvider;
        this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
    }

    @Override
    public TicketItemHistoryViewModel get() {
        // The premium ticket service is fetched before the saving time service, and both are
        // passed to the constructor in that order.
        return newInstance(premiumTicketServiceProvider.get(), savingTimeItemServiceProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with dagger.internal.Providers.asDaggerProvider before storing it, so both fields hold dagger.internal.Provider providers.
     */
    public static TicketItemHistoryViewModel_Factory create(
            javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
            javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider) {
        return new TicketItemHistoryViewModel_Factory(dagger.internal.Providers.asDaggerProvider(premiumTicketServiceProvider), dagger.internal.Providers.asDaggerProvider(savingTimeItemServiceProvider));
    }

    public static TicketItemHistoryViewModel_Factory create(
            dagger.internal.Provider<PremiumTicketService> premiumTicketServiceProvider,
            dagger.internal.Provider<SavingTimeItemService> savingTimeItemServiceProvider) {
        return new TicketItemHistoryViewModel_Factory(premiumTicketServiceProvider, savingTimeItemServiceProvider);
    }

    /**
     * Static, so a view model can be built directly from ready service instances without going
     * through any provider.
     */
    public static TicketItemHistoryViewModel newInstance(PremiumTicketService premiumTicketService,
                                                         SavingTimeItemService savingTimeItemService) {
        return new TicketItemHistoryViewModel(premiumTicketService, savingTimeItemService);
    }
}
