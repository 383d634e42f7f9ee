/*
 * Dagger provider that builds a PurchaseStoreBookHelper from seventeen dependencies. A factory
 * comes from one of the two create overloads, which store one provider per dependency. Each call
 * to get asks every provider for a value in constructor order and hands the values to newInstance,
 * which calls the helper's constructor. newInstance can also be used on its own with ready-made
 * objects. Nothing is cached here, so every get builds a new PurchaseStoreBookHelper.
 */
package com.lorvibex.presentation.store.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.aigentrecommendation.service.AigentRecommendationService;
import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.PurchaseBooksService;
import com.lorvibex.helper.FactoryResetHelper;
import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.presentation.common.utils.ProgressDialogHelper;
import com.lorvibex.presentation.common.utils.ToastHelper;
import com.lorvibex.userproperty.UserPropertyManager;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;
import com.lorvibex.utils.topic.FirebaseTopicHelper;

/**
 * Implementing Provider lets this factory be passed anywhere a provider of the helper is expected.
 */
public final class PurchaseStoreBookHelper_Factory implements Provider<PurchaseStoreBookHelper> {
    /**
     * There is one provider per constructor dependency. The fields are declared alphabetically,
     * while the constructor, both create overloads, newInstance and get all share a different
     * order. A new dependency must be added at the same position in all five places.
     */
    private final Provider<AigentRecommendationService> aigentRecommendationServiceProvider;

    private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private final Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

    private final Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;

    private final Provider<FactoryResetHelper> factoryResetHelperProvider;

    private final Provider<FirebaseTopicHelper> firebaseTopicHelperProvider;

    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

    private final Provider<PurchaseBooksService> purchaseBooksServiceProvider;

    private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

    private final Provider<ResourceResolver> resourceResolverProvider;

    /**
     * Unlike most fields, this name has no extra Provider suffix. It still holds a Provider of
     * SchedulerProvider, just as appDateFormatterProvider holds a Provider of
     * AppDateFormatterProvider.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<ToastHelper> toastHelperProvider;

    private final Provider<UserPropertyManager> userPropertyManagerProvider;

    /**
     * Positions map to fields by order, not by name. For example, provider2 becomes the scheduler
     * provider and provider14 the date formatter provider. All seventeen parameter types differ,
     * so passing providers in the wrong order fails to compile.
     */
    public PurchaseStoreBookHelper_Factory(Provider<PurchaseBooksService> provider, Provider<SchedulerProvider> provider2, Provider<FactoryResetHelper> provider3, Provider<ProgressDialogHelper> provider4, Provider<ToastHelper> provider5, Provider<ResourceResolver> provider6, Provider<AppPrefsRepository> provider7, Provider<GtmEventTracker> provider8, Provider<GtmScreenTracker> provider9, Provider<CrashlyticsService> provider10, Provider<BrowsedStoreBookService> provider11, Provider<AigentRecommendationService> provider12, Provider<PurchasedStoreBooksLocalRepository> provider13, Provider<AppDateFormatterProvider> provider14, Provider<AppsFlyerEventTracker> provider15, Provider<UserPropertyManager> provider16, Provider<FirebaseTopicHelper> provider17) {
        // Each final field is written exactly once here and never reassigned.
        this.purchaseBooksServiceProvider = provider;
        this.schedulerProvider = provider2;
        this.factoryResetHelperProvider = provider3;
        this.progressDialogHelperProvider = provider4;
        this.toastHelperProvider = provider5;
        this.resourceResolverProvider = provider6;
        this.appPrefsRepositoryProvider = provider7;
        this.gtmEventTrackerProvider = provider8;
        this.gtmScreenTrackerProvider = provider9;
        this.crashlyticsServiceProvider = provider10;
        this.browsedStoreBookServiceProvider = provider11;
        this.aigentRecommendationServiceProvider = provider12;
        this.purchasedStoreBooksLocalRepositoryProvider = provider13;
        this.appDateFormatterProvider = provider14;
        this.appsFlyerEventTrackerProvider = provider15;
        this.userPropertyManagerProvider = provider16;
        this.firebaseTopicHelperProvider = provider17;
    }

    /**
     * Overload for javax.inject providers. Each of the seventeen is wrapped with
     * Providers.asDaggerProvider in the same order before the constructor runs. Java chooses
     * between this overload and the one below by the static type of the arguments.
     */
    public static PurchaseStoreBookHelper_Factory create(javax.inject.Provider<PurchaseBooksService> javaxProvider, javax.inject.Provider<SchedulerProvider> javaxProvider2, javax.inject.Provider<FactoryResetHelper> javaxProvider3, javax.inject.Provider<ProgressDialogHelper> javaxProvider4, javax.inject.Provider<ToastHelper> javaxProvider5, javax.inject.Provider<ResourceResolver> javaxProvider6, javax.inject.Provider<AppPrefsRepository> javaxProvider7, javax.inject.Provider<GtmEventTracker> javaxProvider8, javax.inject.Provider<GtmScreenTracker> javaxProvider9, javax.inject.Provider<CrashlyticsService> javaxProvider10, javax.inject.Provider<BrowsedStoreBookService> javaxProvider11, javax.inject.Provider<AigentRecommendationService> javaxProvider12, javax.inject.Provider<PurchasedStoreBooksLocalRepository> javaxProvider13, javax.inject.Provider<AppDateFormatterProvider> javaxProvider14, javax.inject.Provider<AppsFlyerEventTracker> javaxProvider15, javax.inject.Provider<UserPropertyManager> javaxProvider16, javax.inject.Provider<FirebaseTopicHelper> javaxProvider17) {
        return new PurchaseStoreBookHelper_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7), Providers.asDaggerProvider(javaxProvider8), Providers.asDaggerProvider(javaxProvider9), Providers.asDaggerProvider(javaxProvider10), Providers.asDaggerProvider(javaxProvider11), Providers.asDaggerProvider(javaxProvider12), Providers.asDaggerProvider(javaxProvider13), Providers.asDaggerProvider(javaxProvider14), Providers.asDaggerProvider(javaxProvider15), Providers.asDaggerProvider(javaxProvider16), Providers.asDaggerProvider(javaxProvider17));
    }

    /**
     * Builds the helper directly from ready objects, in the same order as the constructor. This
     * method adds no null checks of its own, so any null handling is left to the helper's
     * constructor.
     */
    public static PurchaseStoreBookHelper newInstance(PurchaseBooksService purchaseBooksService, SchedulerProvider schedulerProvider2, FactoryResetHelper factoryResetHelper, ProgressDialogHelper progressDialogHelper, ToastHelper toastHelper, ResourceResolver resourceResolver, AppPrefsRepository appPrefsRepository, GtmEventTracker gtmEventTracker, GtmScreenTracker gtmScreenTracker, CrashlyticsService crashlyticsService, BrowsedStoreBookService browsedStoreBookService, AigentRecommendationService aigentRecommendationService, PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository, AppDateFormatterProvider appDateFormatterProvider2, AppsFlyerEventTracker appsFlyerEventTracker, UserPropertyManager userPropertyManager, FirebaseTopicHelper firebaseTopicHelper) {
        return new PurchaseStoreBookHelper(purchaseBooksService, schedulerProvider2, factoryResetHelper, progressDialogHelper, toastHelper, resourceResolver, appPrefsRepository, gtmEventTracker, gtmScreenTracker, crashlyticsService, browsedStoreBookService, aigentRecommendationService, purchasedStoreBooksLocalRepository, appDateFormatterProvider2, appsFlyerEventTracker, userPropertyManager, firebaseTopicHelper);
    }

    /**
     * Overload for Dagger providers, which passes them straight to the constructor without
     * wrapping.
     */
    public static PurchaseStoreBookHelper_Factory create(Provider<PurchaseBooksService> provider, Provider<SchedulerProvider> provider2, Provider<FactoryResetHelper> provider3, Provider<ProgressDialogHelper> provider4, Provider<ToastHelper> provider5, Provider<ResourceResolver> provider6, Provider<AppPrefsRepository> provider7, Provider<GtmEventTracker> provider8, Provider<GtmScreenTracker> provider9, Provider<CrashlyticsService> provider10, Provider<BrowsedStoreBookService> provider11, Provider<AigentRecommendationService> provider12, Provider<PurchasedStoreBooksLocalRepository> provider13, Provider<AppDateFormatterProvider> provider14, Provider<AppsFlyerEventTracker> provider15, Provider<UserPropertyManager> provider16, Provider<FirebaseTopicHelper> provider17) {
        return new PurchaseStoreBookHelper_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
    }

    @Override
    public PurchaseStoreBookHelper get() {
        // Calls get on all seventeen providers, left to right, before the helper exists. If any
        // provider throws, no helper is built and the exception propagates. Whether two calls
        // share dependency instances depends on how each provider behaves.
        return newInstance(this.purchaseBooksServiceProvider.get(), this.schedulerProvider.get(), this.factoryResetHelperProvider.get(), this.progressDialogHelperProvider.get(), this.toastHelperProvider.get(), this.resourceResolverProvider.get(), this.appPrefsRepositoryProvider.get(), this.gtmEventTrackerProvider.get(), this.gtmScreenTrackerProvider.get(), this.crashlyticsServiceProvider.get(), this.browsedStoreBookServiceProvider.get(), this.aigentRecommendationServiceProvider.get(), this.purchasedStoreBooksLocalRepositoryProvider.get(), this.appDateFormatterProvider.get(), this.appsFlyerEventTrackerProvider.get(), this.userPropertyManagerProvider.get(), this.firebaseTopicHelperProvider.get());
    }
}
