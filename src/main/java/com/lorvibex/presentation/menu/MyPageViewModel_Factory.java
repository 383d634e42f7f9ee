/*
 * Provider that builds a MyPageViewModel from ten dependencies. These are an update manager, the
 * preference, Skyflag and AppDriver repositories, the premium ticket, saving time item, mission
 * and takeover services, the event tracker and the advertising ID provider. Each get() resolves
 * every provider and passes the results to newInstance, which calls the constructor with the
 * arguments in one fixed order. The create overloads accept Dagger or javax.inject providers, and
 * the javax.inject ones are wrapped with Providers.asDaggerProvider first.
 */
package com.lorvibex.presentation.menu;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.lorvibex.domain.repository.AppDriverRepository;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.SkyflagRepository;
import com.lorvibex.domain.service.MissionService;
import com.lorvibex.domain.service.PremiumTicketService;
import com.lorvibex.domain.service.SavingTimeItemService;
import com.lorvibex.domain.service.TakeoverService;
import com.lorvibex.inappupdates.InAppUpdateManager;
import com.lorvibex.utils.AdvertisingIdProvider;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class MyPageViewModel_Factory implements Provider<MyPageViewModel> {
    /**
     * Fields hold providers rather than instances, so none of the ten dependencies is resolved
     * until get() runs.
     */
    private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<SkyflagRepository> skyflagRepositoryProvider;
    private final Provider<AppDriverRepository> appDriverRepositoryProvider;
    private final Provider<PremiumTicketService> premiumTicketServiceProvider;
    private final Provider<SavingTimeItemService> savingTimeItemServiceProvider;
    private final Provider<MissionService> missionServiceProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    /**
     * Unlike its siblings, this field has no Provider suffix, yet it still holds a Provider of
     * AdvertisingIdProvider rather than the dependency itself.
     */
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;
    private final Provider<TakeoverService> takeoverServiceProvider;

    /**
     * The ten parameters all have distinct types, so any mismatch between this order, get() and
     * newInstance is caught at compile time.
     */
    public MyPageViewModel_Factory(Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            Provider<SkyflagRepository> skyflagRepositoryProvider,
            Provider<AppDriverRepository> appDriverRepositoryProvider,
            Provider<PremiumTicketService> premiumTicketServiceProvider,
            Provider<SavingTimeItemService> savingTimeItemServiceProvider,
            Provider<MissionService> missionServiceProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider,
            Provider<AdvertisingIdProvider> advertisingIdProvider,
            Provider<TakeoverService> takeoverServiceProvider) {
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.skyflagRepositoryProvider = skyflagRepositoryProvider;
        this.appDriverRepositoryProvider = appDriverRepositoryProvider;
        this.premiumTicketServiceProvider = premiumTicketServiceProvider;
        this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
        this.missionServiceProvider = missionServiceProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.takeoverServiceProvider = takeoverServiceProvider;
    }

    @Override
    public MyPageViewModel get() {
        // Java evaluates the arguments left to right, so the providers are called in declaration
        // order. Nothing is cached, so each call queries all ten again and returns a new
        // ViewModel.
        return newInstance(inAppUpdateManagerProvider.get(), appPrefsRepositoryProvider.get(), skyflagRepositoryProvider.get(), appDriverRepositoryProvider.get(), premiumTicketServiceProvider.get(), savingTimeItemServiceProvider.get(), missionServiceProvider.get(), gtmEventTrackerProvider.get(), advertisingIdProvider.get(), takeoverServiceProvider.get());
    }

    /**
     * Performs no checks; it forwards the ten providers unchanged to the constructor.
     */
    public static MyPageViewModel_Factory create(Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            Provider<SkyflagRepository> skyflagRepositoryProvider,
            Provider<AppDriverRepository> appDriverRepositoryProvider,
            Provider<PremiumTicketService> premiumTicketServiceProvider,
            Provider<SavingTimeItemService> savingTimeItemServiceProvider,
            Provider<MissionService> missionServiceProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider,
            Provider<AdvertisingIdProvider> advertisingIdProvider,
            Provider<TakeoverService> takeoverServiceProvider) {
        return new MyPageViewModel_Factory(inAppUpdateManagerProvider, appPrefsRepositoryProvider, skyflagRepositoryProvider, appDriverRepositoryProvider, premiumTicketServiceProvider, savingTimeItemServiceProvider, missionServiceProvider, gtmEventTrackerProvider, advertisingIdProvider, takeoverServiceProvider);
    }

    /**
     * Builds the ViewModel from already resolved dependencies; get() delegates here after
     * resolving its providers.
     */
    public static MyPageViewModel newInstance(InAppUpdateManager inAppUpdateManager,
            AppPrefsRepository appPrefsRepository, SkyflagRepository skyflagRepository,
            AppDriverRepository appDriverRepository, PremiumTicketService premiumTicketService,
            SavingTimeItemService savingTimeItemService, MissionService missionService,
            GtmEventTracker gtmEventTracker, AdvertisingIdProvider advertisingIdProvider,
            TakeoverService takeoverService) {
        // Argument order matches the MyPageViewModel constructor parameter for parameter.
        return new MyPageViewModel(inAppUpdateManager, appPrefsRepository, skyflagRepository, appDriverRepository, premiumTicketService, savingTimeItemService, missionService, gtmEventTracker, advertisingIdProvider, takeoverService);
    }

    public static MyPageViewModel_Factory create(javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
            javax.inject.Provider<SkyflagRepository> skyflagRepositoryProvider,
            javax.inject.Provider<AppDriverRepository> appDriverRepositoryProvider,
            javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
            javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider,
            javax.inject.Provider<MissionService> missionServiceProvider,
            javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
            javax.inject.Provider<AdvertisingIdProvider> advertisingIdProvider,
            javax.inject.Provider<TakeoverService> takeoverServiceProvider) {
        // Each javax.inject provider is adapted separately in its original position, so the result
        // behaves the same as a factory created from Dagger providers.
        return new MyPageViewModel_Factory(dagger.internal.Providers.asDaggerProvider(inAppUpdateManagerProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(skyflagRepositoryProvider), dagger.internal.Providers.asDaggerProvider(appDriverRepositoryProvider), dagger.internal.Providers.asDaggerProvider(premiumTicketServiceProvider), dagger.internal.Providers.asDaggerProvider(savingTimeItemServiceProvider), dagger.internal.Providers.asDaggerProvider(missionServiceProvider), dagger.internal.Providers.asDaggerProvider(gtmEventTrackerProvider), dagger.internal.Providers.asDaggerProvider(advertisingIdProvider), dagger.internal.Providers.asDaggerProvider(takeoverServiceProvider));
    }
}
