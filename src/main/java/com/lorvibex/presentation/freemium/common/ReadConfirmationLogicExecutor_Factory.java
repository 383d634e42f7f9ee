/*
 * Dagger factory that assembles a ReadConfirmationLogicExecutor from nine dependencies: eight
 * services and the promotion point-back event repository. The services are read confirmation,
 * movie, ticket, user, bonus medal, premium ticket, login bonus reward and daily bonus movie. Each
 * dependency is kept as a Provider and resolved only inside get, so building the factory resolves
 * nothing. Every get call yields a new executor from whatever the providers return at that moment.
 * get passes through the static newInstance, which also accepts values that are already resolved.
 */
package com.lorvibex.presentation.freemium.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.PromotionPointBackEventRepository;
import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.domain.service.DailyBonusMovieService;
import com.lorvibex.domain.service.FreemiumMovieService;
import com.lorvibex.domain.service.FreemiumReadConfirmationService;
import com.lorvibex.domain.service.FreemiumTicketService;
import com.lorvibex.domain.service.LoginBonusRewardService;
import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.UserService;

/**
 * Holds no state besides nine final provider fields set once in the constructor, so one instance
 * can serve any number of get calls.
 */
public final class ReadConfirmationLogicExecutor_Factory implements Provider {
    /**
     * Field declaration order here does not match the constructor order; the field names, not
     * their position, tie each provider to its argument.
     */
    private final Provider<BonusMedalService> bonusMedalServiceProvider;
    private final Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider;
    private final Provider<FreemiumMovieService> movieServiceProvider;
    private final Provider<LoginBonusRewardService> loginBonusRewardServiceProvider;
    private final Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider;
    private final Provider<PremiumTicketService> premiumTicketServiceProvider;
    private final Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider;
    private final Provider<FreemiumTicketService> ticketServiceProvider;
    private final Provider<UserService> userServiceProvider;

    /**
     * Parameter order is shared by get, newInstance and both create overloads: read confirmation,
     * movie, ticket, user, bonus medal, promotion repository, premium ticket, login bonus reward,
     * daily bonus movie. Reordering it means updating all of them together.
     */
    public ReadConfirmationLogicExecutor_Factory(Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider, Provider<FreemiumMovieService> movieServiceProvider, Provider<FreemiumTicketService> ticketServiceProvider, Provider<UserService> userServiceProvider, Provider<BonusMedalService> bonusMedalServiceProvider, Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider, Provider<PremiumTicketService> premiumTicketServiceProvider, Provider<LoginBonusRewardService> loginBonusRewardServiceProvider, Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider) {
        this.readConfirmationServiceProvider = readConfirmationServiceProvider;
        this.movieServiceProvider = movieServiceProvider;
        this.ticketServiceProvider = ticketServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.bonusMedalServiceProvider = bonusMedalServiceProvider;
        this.promotionPointBackEventRepositoryProvider = promotionPointBackEventRepositoryProvider;
        this.premiumTicketServiceProvider = premiumTicketServiceProvider;
        this.loginBonusRewardServiceProvider = loginBonusRewardServiceProvider;
        this.dailyBonusMovieServiceProvider = dailyBonusMovieServiceProvider;
    }

    @Override
    public ReadConfirmationLogicExecutor get() {
        // Each provider's get is called once per call, left to right in constructor order. A
        // provider that throws therefore stops construction before later providers are queried and
        // before any executor exists.
        return newInstance(this.readConfirmationServiceProvider.get(), this.movieServiceProvider.get(), this.ticketServiceProvider.get(), this.userServiceProvider.get(), this.bonusMedalServiceProvider.get(), this.promotionPointBackEventRepositoryProvider.get(), this.premiumTicketServiceProvider.get(), this.loginBonusRewardServiceProvider.get(), this.dailyBonusMovieServiceProvider.get());
    }

    /**
     * Overload for javax.inject.Provider providers. Each is passed through Providers.asDaggerProvider before storage, so the instance
     * holds only Provider providers whichever overload built it.
     */
    public static ReadConfirmationLogicExecutor_Factory create(javax.inject.Provider<FreemiumReadConfirmationService> readConfirmationService, javax.inject.Provider<FreemiumMovieService> movieService, javax.inject.Provider<FreemiumTicketService> ticketService, javax.inject.Provider<UserService> userService, javax.inject.Provider<BonusMedalService> bonusMedalService, javax.inject.Provider<PromotionPointBackEventRepository> promotionPointBackEventRepository, javax.inject.Provider<PremiumTicketService> premiumTicketService, javax.inject.Provider<LoginBonusRewardService> loginBonusRewardService, javax.inject.Provider<DailyBonusMovieService> dailyBonusMovieService) {
        return new ReadConfirmationLogicExecutor_Factory(Providers.asDaggerProvider(readConfirmationService), Providers.asDaggerProvider(movieService), Providers.asDaggerProvider(ticketService), Providers.asDaggerProvider(userService), Providers.asDaggerProvider(bonusMedalService), Providers.asDaggerProvider(promotionPointBackEventRepository), Providers.asDaggerProvider(premiumTicketService), Providers.asDaggerProvider(loginBonusRewardService), Providers.asDaggerProvider(dailyBonusMovieService));
    }

    /**
     * Passes its nine arguments straight to the executor's constructor in the same order. Unlike
     * provideData in the comments module factory, it makes no checkNotNullFromProvides call on the
     * result.
     */
    public static ReadConfirmationLogicExecutor newInstance(FreemiumReadConfirmationService freemiumReadConfirmationService, FreemiumMovieService freemiumMovieService, FreemiumTicketService freemiumTicketService, UserService userService, BonusMedalService bonusMedalService, PromotionPointBackEventRepository promotionPointBackEventRepository, PremiumTicketService premiumTicketService, LoginBonusRewardService loginBonusRewardService, DailyBonusMovieService dailyBonusMovieService) {
        return new ReadConfirmationLogicExecutor(freemiumReadConfirmationService, freemiumMovieService, freemiumTicketService, userService, bonusMedalService, promotionPointBackEventRepository, premiumTicketService, loginBonusRewardService, dailyBonusMovieService);
    }

    /**
     * Overload for providers that are already Provider. They are stored exactly as given, with no
     * wrapping.
     */
    public static ReadConfirmationLogicExecutor_Factory create(Provider<FreemiumReadConfirmationService> readConfirmationServiceProvider, Provider<FreemiumMovieService> movieServiceProvider, Provider<FreemiumTicketService> ticketServiceProvider, Provider<UserService> userServiceProvider, Provider<BonusMedalService> bonusMedalServiceProvider, Provider<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider, Provider<PremiumTicketService> premiumTicketServiceProvider, Provider<LoginBonusRewardService> loginBonusRewardServiceProvider, Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider) {
        return new ReadConfirmationLogicExecutor_Factory(readConfirmationServiceProvider, movieServiceProvider, ticketServiceProvider, userServiceProvider, bonusMedalServiceProvider, promotionPointBackEventRepositoryProvider, premiumTicketServiceProvider, loginBonusRewardServiceProvider, dailyBonusMovieServiceProvider);
    }
}
