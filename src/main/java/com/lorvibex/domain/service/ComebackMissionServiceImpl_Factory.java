/*
 * Supplies ComebackMissionServiceImpl instances through Dagger. The factory keeps one Provider per
 * constructor argument. get() asks each Provider for a value in constructor order and passes the
 * six results to newInstance, which calls the service constructor directly with no other logic.
 * The two create overloads differ only in whether each provider is converted from
 * javax.inject.Provider first.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.ComebackMissionRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Every get() yields a new ComebackMissionServiceImpl. It is built from six values fetched from
 * the stored Provider fields during that same call.
 */
public final class ComebackMissionServiceImpl_Factory implements Provider {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<ComebackMissionRepository> comebackMissionRepositoryProvider;
    /**
     * The field name drops the usual Provider suffix, but it still holds a Provider. It fills the
     * third constructor slot, the CurrentDateProvider argument.
     */
    private final Provider<CurrentDateProvider> currentDateProvider;
    private final Provider<ComebackMissionNotificationService> notificationServiceProvider;
    private final Provider<PremiumTicketService> premiumTicketServiceProvider;
    private final Provider<UserPropertyManager> userPropertyManagerProvider;

    /**
     * Argument order is fixed: prefs, repository, date, premium tickets, user properties, then
     * notifications. Both create overloads and newInstance rely on it. All six types differ, so a
     * swapped pair fails to compile rather than being routed to the wrong field.
     */
    public ComebackMissionServiceImpl_Factory(Provider<AppPrefsRepository> provider, Provider<ComebackMissionRepository> provider2, Provider<CurrentDateProvider> provider3, Provider<PremiumTicketService> provider4, Provider<UserPropertyManager> provider5, Provider<ComebackMissionNotificationService> provider6) {
        this.appPrefsRepositoryProvider = provider;
        this.comebackMissionRepositoryProvider = provider2;
        this.currentDateProvider = provider3;
        this.premiumTicketServiceProvider = provider4;
        this.userPropertyManagerProvider = provider5;
        this.notificationServiceProvider = provider6;
    }

    /**
     * This takes the same six arguments in the constructor's order. Each one passes through
     * dagger.internal.Providers.asDaggerProvider to become a Provider.
     */
    public static ComebackMissionServiceImpl_Factory create(javax.inject.Provider<AppPrefsRepository> javaxProvider, javax.inject.Provider<ComebackMissionRepository> javaxProvider2, javax.inject.Provider<CurrentDateProvider> javaxProvider3, javax.inject.Provider<PremiumTicketService> javaxProvider4, javax.inject.Provider<UserPropertyManager> javaxProvider5, javax.inject.Provider<ComebackMissionNotificationService> javaxProvider6) {
        return new ComebackMissionServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2), dagger.internal.Providers.asDaggerProvider(javaxProvider3), dagger.internal.Providers.asDaggerProvider(javaxProvider4), dagger.internal.Providers.asDaggerProvider(javaxProvider5), dagger.internal.Providers.asDaggerProvider(javaxProvider6));
    }

    /**
     * Takes the six resolved values in the same order and checks none of them, so whatever each
     * Provider returned reaches the service constructor unchanged.
     */
    public static ComebackMissionServiceImpl newInstance(AppPrefsRepository appPrefsRepository, ComebackMissionRepository comebackMissionRepository, CurrentDateProvider currentDateProvider2, PremiumTicketService premiumTicketService, UserPropertyManager userPropertyManager, ComebackMissionNotificationService comebackMissionNotificationService) {
        return new ComebackMissionServiceImpl(appPrefsRepository, comebackMissionRepository, currentDateProvider2, premiumTicketService, userPropertyManager, comebackMissionNotificationService);
    }

    public static ComebackMissionServiceImpl_Factory create(Provider<AppPrefsRepository> provider, Provider<ComebackMissionRepository> provider2, Provider<CurrentDateProvider> provider3, Provider<PremiumTicketService> provider4, Provider<UserPropertyManager> provider5, Provider<ComebackMissionNotificationService> provider6) {
        return new ComebackMissionServiceImpl_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public ComebackMissionServiceImpl get() {
        // A value is requested from every Provider on each call. Whether those values are shared
        // instances depends on how each Provider was bound, not on this factory.
        return newInstance(this.appPrefsRepositoryProvider.get(), this.comebackMissionRepositoryProvider.get(), this.currentDateProvider.get(), this.premiumTicketServiceProvider.get(), this.userPropertyManagerProvider.get(), this.notificationServiceProvider.get());
    }
}
