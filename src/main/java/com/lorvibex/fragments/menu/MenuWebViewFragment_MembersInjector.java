/*
 * Fills three fields of a MenuWebViewFragment from Dagger providers: the app log helper, the
 * scheduler provider and the advertising-ID provider. injectMembers fetches one value from each
 * provider and assigns it through the static inject methods. Those methods write directly to the
 * fragment's fields, so the fields must be reachable from this package. The create overloads build
 * the injector from either Dagger or javax.inject providers.
 */
package com.lorvibex.fragments.menu;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.utils.AdvertisingIdProvider;
import com.lorvibex.utils.applog.AppLogHelper;
import dagger.MembersInjector;

public final class MenuWebViewFragment_MembersInjector implements MembersInjector<MenuWebViewFragment> {
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;
    private final Provider<AppLogHelper> appLogHelperProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Arguments map by position: log helper first, scheduler second, advertising ID third.
     */
    public MenuWebViewFragment_MembersInjector(Provider<AppLogHelper> provider, Provider<SchedulerProvider> provider2, Provider<AdvertisingIdProvider> provider3) {
        this.appLogHelperProvider = provider;
        this.schedulerProvider = provider2;
        this.advertisingIdProvider = provider3;
    }

    public static MembersInjector<MenuWebViewFragment> create(Provider<AppLogHelper> provider, Provider<SchedulerProvider> provider2, Provider<AdvertisingIdProvider> provider3) {
        return new MenuWebViewFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Static setters let a single field be assigned without an injector instance.
     */
    public static void injectAdvertisingIdProvider(MenuWebViewFragment menuWebViewFragment, AdvertisingIdProvider advertisingIdProvider) {
        menuWebViewFragment.advertisingIdProvider = advertisingIdProvider;
    }

    public static void injectAppLogHelper(MenuWebViewFragment menuWebViewFragment, AppLogHelper appLogHelper) {
        menuWebViewFragment.appLogHelper = appLogHelper;
    }

    public static void injectSchedulerProvider(MenuWebViewFragment menuWebViewFragment, SchedulerProvider schedulerProvider) {
        menuWebViewFragment.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<MenuWebViewFragment> create(javax.inject.Provider<AppLogHelper> provider, javax.inject.Provider<SchedulerProvider> provider2, javax.inject.Provider<AdvertisingIdProvider> provider3) {
        return new MenuWebViewFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    @Override // daggercore.MembersInjector
    public void injectMembers(MenuWebViewFragment menuWebViewFragment) {
        // Each provider's get runs here, once per injected fragment, in the order log helper,
        // scheduler, advertising ID.
        injectAppLogHelper(menuWebViewFragment, this.appLogHelperProvider.get());
        injectSchedulerProvider(menuWebViewFragment, this.schedulerProvider.get());
        injectAdvertisingIdProvider(menuWebViewFragment, this.advertisingIdProvider.get());
    }
}
