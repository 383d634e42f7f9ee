/*
 * Fills seven fields of a FreemiumViewerActivity from providers: the review helper, the
 * read-confirmation event handler, the share helper, the screen and event trackers, and the banner
 * and native ad helper factories. injectMembers resolves each provider once per call and assigns
 * the value through a matching static inject method. An activity injected twice therefore gets
 * values from a second round of lookups. The static inject methods write the fields directly, so
 * those fields must be visible from this package. The two create overloads build the injector from
 * either Dagger or javax.inject providers, converting the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.freemium.viewer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.ads.core.banner.BannerUiHelper;
import com.lorvibex.ads.core.nativead.NativeAdUiHelper;
import com.lorvibex.helper.AppReviewHelper;
import com.lorvibex.helper.ShareHelper;
import com.lorvibex.presentation.freemium.common.ReadConfirmationEventHandler;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class FreemiumViewerActivity_MembersInjector implements MembersInjector<FreemiumViewerActivity> {
    /**
     * Each provider field matches one activity field by name. All of them are held without being
     * resolved until injectMembers runs.
     */
    private final Provider<AppReviewHelper> appReviewHelperProvider;
    private final Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider;
    private final Provider<ShareHelper> shareHelperProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<BannerUiHelper.Factory> bannerUiHelperFactoryProvider;
    private final Provider<NativeAdUiHelper.Factory> nativeAdUiHelperFactoryProvider;

    public FreemiumViewerActivity_MembersInjector(Provider<AppReviewHelper> appReviewHelperProvider,
            Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider,
            Provider<ShareHelper> shareHelperProvider,
            Provider<GtmScreenTracker> gtmScreenTrackerProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider,
            Provider<BannerUiHelper.Factory> bannerUiHelperFactoryProvider,
            Provider<NativeAdUiHelper.Factory> nativeAdUiHelperFactoryProvider) {
        this.appReviewHelperProvider = appReviewHelperProvider;
        this.readConfirmationEventHandlerProvider = readConfirmationEventHandlerProvider;
        this.shareHelperProvider = shareHelperProvider;
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.bannerUiHelperFactoryProvider = bannerUiHelperFactoryProvider;
        this.nativeAdUiHelperFactoryProvider = nativeAdUiHelperFactoryProvider;
    }

    /**
     * Resolves and assigns one field per step, in declaration order. If a provider throws, the
     * fields before it are already set and those after it stay unset, which leaves the activity
     * partly injected.
     */
    public void injectMembers(FreemiumViewerActivity instance) {
        injectAppReviewHelper(instance, this.appReviewHelperProvider.get());
        injectReadConfirmationEventHandler(instance, this.readConfirmationEventHandlerProvider.get());
        injectShareHelper(instance, this.shareHelperProvider.get());
        injectGtmScreenTracker(instance, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(instance, this.gtmEventTrackerProvider.get());
        injectBannerUiHelperFactory(instance, this.bannerUiHelperFactoryProvider.get());
        injectNativeAdUiHelperFactory(instance, this.nativeAdUiHelperFactoryProvider.get());
    }

    /**
     * Takes Dagger providers as given, for callers that already hold dagger.internal.Provider
     * instances.
     */
    public static MembersInjector<FreemiumViewerActivity> create(Provider<AppReviewHelper> appReviewHelperProvider,
            Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider,
            Provider<ShareHelper> shareHelperProvider,
            Provider<GtmScreenTracker> gtmScreenTrackerProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider,
            Provider<BannerUiHelper.Factory> bannerUiHelperFactoryProvider,
            Provider<NativeAdUiHelper.Factory> nativeAdUiHelperFactoryProvider) {
        return new FreemiumViewerActivity_MembersInjector(appReviewHelperProvider, readConfirmationEventHandlerProvider, shareHelperProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, bannerUiHelperFactoryProvider, nativeAdUiHelperFactoryProvider);
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider, so the stored fields keep
     * one provider type whichever overload was used.
     */
    public static MembersInjector<FreemiumViewerActivity> create(
            javax.inject.Provider<AppReviewHelper> appReviewHelperProvider,
            javax.inject.Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider,
            javax.inject.Provider<ShareHelper> shareHelperProvider,
            javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
            javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
            javax.inject.Provider<BannerUiHelper.Factory> bannerUiHelperFactoryProvider,
            javax.inject.Provider<NativeAdUiHelper.Factory> nativeAdUiHelperFactoryProvider) {
        return new FreemiumViewerActivity_MembersInjector(Providers.asDaggerProvider(appReviewHelperProvider), Providers.asDaggerProvider(readConfirmationEventHandlerProvider), Providers.asDaggerProvider(shareHelperProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(bannerUiHelperFactoryProvider), Providers.asDaggerProvider(nativeAdUiHelperFactoryProvider));
    }

    /**
     * These methods are public and static, so a single field can be set without building the whole
     * injector. No null check is made, so a null argument is stored as it is.
     */
    public static void injectAppReviewHelper(FreemiumViewerActivity instance, AppReviewHelper appReviewHelper) {
        instance.appReviewHelper = appReviewHelper;
    }

    /**
     * Sets readConfirmationEventHandler. Like the other inject methods, it overwrites any value
     * already in the field.
     */
    public static void injectReadConfirmationEventHandler(FreemiumViewerActivity instance,
            ReadConfirmationEventHandler readConfirmationEventHandler) {
        instance.readConfirmationEventHandler = readConfirmationEventHandler;
    }

    public static void injectShareHelper(FreemiumViewerActivity instance, ShareHelper shareHelper) {
        instance.shareHelper = shareHelper;
    }

    /**
     * The screen tracker and the event tracker are separate types with separate providers, so each
     * can be bound independently.
     */
    public static void injectGtmScreenTracker(FreemiumViewerActivity instance,
            GtmScreenTracker gtmScreenTracker) {
        instance.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectGtmEventTracker(FreemiumViewerActivity instance,
            GtmEventTracker gtmEventTracker) {
        instance.gtmEventTracker = gtmEventTracker;
    }

    /**
     * Injects the BannerUiHelper.Factory itself rather than a helper; making helpers from it is
     * left to the activity.
     */
    public static void injectBannerUiHelperFactory(FreemiumViewerActivity instance,
            BannerUiHelper.Factory bannerUiHelperFactory) {
        instance.bannerUiHelperFactory = bannerUiHelperFactory;
    }

    /**
     * Follows the same pattern for the native ad helper factory. This is the last field that
     * injectMembers sets.
     */
    public static void injectNativeAdUiHelperFactory(FreemiumViewerActivity instance,
            NativeAdUiHelper.Factory nativeAdUiHelperFactory) {
        instance.nativeAdUiHelperFactory = nativeAdUiHelperFactory;
    }
}
