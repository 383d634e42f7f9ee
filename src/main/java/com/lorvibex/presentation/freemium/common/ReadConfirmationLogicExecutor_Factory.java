package com.lorvibex.presentation.freemium.common;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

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
 * Produces a fresh ReadConfirmationLogicExecutor on each get call from nine service and repository
 * providers. Nothing is cached.
 */
public final class ReadConfirmationLogicExecutor_Factory implements d_2 {
    private final d_2<BonusMedalService> bonusMedalServiceProvider;
    private final d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider;
    private final d_2<FreemiumMovieService> movieServiceProvider;
    private final d_2<LoginBonusRewardService> loginBonusRewardServiceProvider;
    private final d_2<FreemiumReadConfirmationService> readConfirmationServiceProvider;
    private final d_2<PremiumTicketService> premiumTicketServiceProvider;
    private final d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider;
    private final d_2<FreemiumTicketService> ticketServiceProvider;
    private final d_2<UserService> userServiceProvider;

    /**
     * The constructor, both create overloads and newInstance share one nine-item parameter order,
     * which differs from the field declaration order. Every type is distinct, so a swapped
     * argument fails to compile instead of binding the wrong service.
     */
    public ReadConfirmationLogicExecutor_Factory(d_2<FreemiumReadConfirmationService> readConfirmationServiceProvider, d_2<FreemiumMovieService> movieServiceProvider, d_2<FreemiumTicketService> ticketServiceProvider, d_2<UserService> userServiceProvider, d_2<BonusMedalService> bonusMedalServiceProvider, d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider, d_2<PremiumTicketService> premiumTicketServiceProvider, d_2<LoginBonusRewardService> loginBonusRewardServiceProvider, d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider) {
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
        // All nine providers are resolved on every call, in constructor order. An exception from
        // any one of them aborts construction, and the later providers are not reached.
        return newInstance(this.readConfirmationServiceProvider.get(), this.movieServiceProvider.get(), this.ticketServiceProvider.get(), this.userServiceProvider.get(), this.bonusMedalServiceProvider.get(), this.promotionPointBackEventRepositoryProvider.get(), this.premiumTicketServiceProvider.get(), this.loginBonusRewardServiceProvider.get(), this.dailyBonusMovieServiceProvider.get());
    }

    /**
     * Overload for a_2 providers. Each is passed through e_2.a before storage, so the instance
     * holds only d_2 providers whichever overload built it.
     */
    public static ReadConfirmationLogicExecutor_Factory create(a_2<FreemiumReadConfirmationService> readConfirmationService, a_2<FreemiumMovieService> movieService, a_2<FreemiumTicketService> ticketService, a_2<UserService> userService, a_2<BonusMedalService> bonusMedalService, a_2<PromotionPointBackEventRepository> promotionPointBackEventRepository, a_2<PremiumTicketService> premiumTicketService, a_2<LoginBonusRewardService> loginBonusRewardService, a_2<DailyBonusMovieService> dailyBonusMovieService) {
        return new ReadConfirmationLogicExecutor_Factory(e_2.a(readConfirmationService), e_2.a(movieService), e_2.a(ticketService), e_2.a(userService), e_2.a(bonusMedalService), e_2.a(promotionPointBackEventRepository), e_2.a(premiumTicketService), e_2.a(loginBonusRewardService), e_2.a(dailyBonusMovieService));
    }

    /**
     * Static path that skips the providers entirely and takes the nine dependencies directly, in
     * the same order as the constructor.
     */
    public static ReadConfirmationLogicExecutor newInstance(FreemiumReadConfirmationService freemiumReadConfirmationService, FreemiumMovieService freemiumMovieService, FreemiumTicketService freemiumTicketService, UserService userService, BonusMedalService bonusMedalService, PromotionPointBackEventRepository promotionPointBackEventRepository, PremiumTicketService premiumTicketService, LoginBonusRewardService loginBonusRewardService, DailyBonusMovieService dailyBonusMovieService) {
        return new ReadConfirmationLogicExecutor(freemiumReadConfirmationService, freemiumMovieService, freemiumTicketService, userService, bonusMedalService, promotionPointBackEventRepository, premiumTicketService, loginBonusRewardService, dailyBonusMovieService);
    }

    /**
     * Overload for providers that are already d_2. They are stored exactly as given, with no
     * wrapping.
     */
    public static ReadConfirmationLogicExecutor_Factory create(d_2<FreemiumReadConfirmationService> readConfirmationServiceProvider, d_2<FreemiumMovieService> movieServiceProvider, d_2<FreemiumTicketService> ticketServiceProvider, d_2<UserService> userServiceProvider, d_2<BonusMedalService> bonusMedalServiceProvider, d_2<PromotionPointBackEventRepository> promotionPointBackEventRepositoryProvider, d_2<PremiumTicketService> premiumTicketServiceProvider, d_2<LoginBonusRewardService> loginBonusRewardServiceProvider, d_2<DailyBonusMovieService> dailyBonusMovieServiceProvider) {
        return new ReadConfirmationLogicExecutor_Factory(readConfirmationServiceProvider, movieServiceProvider, ticketServiceProvider, userServiceProvider, bonusMedalServiceProvider, promotionPointBackEventRepositoryProvider, premiumTicketServiceProvider, loginBonusRewardServiceProvider, dailyBonusMovieServiceProvider);
    }
}
