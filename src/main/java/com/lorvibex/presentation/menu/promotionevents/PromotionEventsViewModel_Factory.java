/*
 * Builds a PromotionEventsViewModel from a promotion events repository provider. get() asks the
 * provider each time and passes the result to newInstance, so every call returns a new ViewModel.
 * create stores a Dagger provider as it is or wraps a javax.inject one.
 */
package com.lorvibex.presentation.menu.promotionevents;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.PromotionEventsRepository;

public final class PromotionEventsViewModel_Factory implements Provider<PromotionEventsViewModel> {
    private final Provider<PromotionEventsRepository> promotionEventsRepositoryProvider;

    public PromotionEventsViewModel_Factory(Provider<PromotionEventsRepository> promotionEventsRepositoryProvider) {
        this.promotionEventsRepositoryProvider = promotionEventsRepositoryProvider;
    }

    @Override
    public PromotionEventsViewModel get() {
        return newInstance(promotionEventsRepositoryProvider.get());
    }

    public static PromotionEventsViewModel_Factory create(
            javax.inject.Provider<PromotionEventsRepository> promotionEventsRepositoryProvider) {
        // Wrapped, so the field only ever holds a Dagger provider.
        return new PromotionEventsViewModel_Factory(Providers.asDaggerProvider(promotionEventsRepositoryProvider));
    }

    /**
     * Static, so a caller that already holds the repository can build the ViewModel without a
     * factory.
     */
    public static PromotionEventsViewModel newInstance(
            PromotionEventsRepository promotionEventsRepository) {
        return new PromotionEventsViewModel(promotionEventsRepository);
    }

    public static PromotionEventsViewModel_Factory create(
            Provider<PromotionEventsRepository> promotionEventsRepositoryProvider) {
        return new PromotionEventsViewModel_Factory(promotionEventsRepositoryProvider);
    }
}
