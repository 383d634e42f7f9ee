package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.ComebackMissionRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Every get() yields a new ComebackMissionServiceImpl. It is built from six values fetched from
 * the stored d_2 fields during that same call.
 */
public final class ComebackMissionServiceImpl_Factory implements d_2 {
    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;
    private final d_2<ComebackMissionRepository> comebackMissionRepositoryProvider;
    private final d_2<CurrentDateProvider> currentDateProvider;
    private final d_2<ComebackMissionNotificationService> notificationServiceProvider;
    private final d_2<PremiumTicketService> premiumTicketServiceProvider;
    private final d_2<UserPropertyManager> userPropertyManagerProvider;

    /**
     * Arguments arrive as prefs, mission repository, date, ticket, property manager, then
     * notification service. The notification field is declared second but assigned last, so match
     * arguments by name, not by position.
     */
    public ComebackMissionServiceImpl_Factory(d_2<AppPrefsRepository> provider, d_2<ComebackMissionRepository> provider2, d_2<CurrentDateProvider> provider3, d_2<PremiumTicketService> provider4, d_2<UserPropertyManager> provider5, d_2<ComebackMissionNotificationService> provider6) {
        this.appPrefsRepositoryProvider = provider;
        this.comebackMissionRepositoryProvider = provider2;
        this.currentDateProvider = provider3;
        this.premiumTicketServiceProvider = provider4;
        this.userPropertyManagerProvider = provider5;
        this.notificationServiceProvider = provider6;
    }

    /**
     * This takes the same six arguments in the constructor's order. Each one passes through
     * Lb.e_2.a to become a d_2.
     */
    public static ComebackMissionServiceImpl_Factory create(cd.a_2<AppPrefsRepository> javaxProvider, cd.a_2<ComebackMissionRepository> javaxProvider2, cd.a_2<CurrentDateProvider> javaxProvider3, cd.a_2<PremiumTicketService> javaxProvider4, cd.a_2<UserPropertyManager> javaxProvider5, cd.a_2<ComebackMissionNotificationService> javaxProvider6) {
        return new ComebackMissionServiceImpl_Factory(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2), Lb.e_2.a(javaxProvider3), Lb.e_2.a(javaxProvider4), Lb.e_2.a(javaxProvider5), Lb.e_2.a(javaxProvider6));
    }

    /**
     * The argument order must match the ComebackMissionServiceImpl constructor. All six types
     * differ, so a mix-up is a compile error rather than a silent swap.
     */
    public static ComebackMissionServiceImpl newInstance(AppPrefsRepository appPrefsRepository, ComebackMissionRepository comebackMissionRepository, CurrentDateProvider currentDateProvider2, PremiumTicketService premiumTicketService, UserPropertyManager userPropertyManager, ComebackMissionNotificationService comebackMissionNotificationService) {
        return new ComebackMissionServiceImpl(appPrefsRepository, comebackMissionRepository, currentDateProvider2, premiumTicketService, userPropertyManager, comebackMissionNotificationService);
    }

    public static ComebackMissionServiceImpl_Factory create(d_2<AppPrefsRepository> provider, d_2<ComebackMissionRepository> provider2, d_2<CurrentDateProvider> provider3, d_2<PremiumTicketService> provider4, d_2<UserPropertyManager> provider5, d_2<ComebackMissionNotificationService> provider6) {
        return new ComebackMissionServiceImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public ComebackMissionServiceImpl get() {
        return newInstance(this.appPrefsRepositoryProvider.get(), this.comebackMissionRepositoryProvider.get(), this.currentDateProvider.get(), this.premiumTicketServiceProvider.get(), this.userPropertyManagerProvider.get(), this.notificationServiceProvider.get());
    }
}
