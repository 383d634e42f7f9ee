package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class HomeFeatureTabBadgeDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexStaticApiV2> apiProvider;

    public HomeFeatureTabBadgeDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> provider) {
        this.apiProvider = provider;
    }

    public static HomeFeatureTabBadgeDataSource_Factory create(Lb.d_2<LorviBexStaticApiV2> provider) {
        return new HomeFeatureTabBadgeDataSource_Factory(provider);
    }

    public static HomeFeatureTabBadgeDataSource newInstance(LorviBexStaticApiV2 lorviBexStaticApiV2) {
        return new HomeFeatureTabBadgeDataSource(lorviBexStaticApiV2);
    }

    /**
     * Each call builds a new HomeFeatureTabBadgeDataSource; the factory keeps only the provider,
     * never a built instance.
     */
    @Override
    public HomeFeatureTabBadgeDataSource get() {
        return newInstance(this.apiProvider.get());
    }

    /**
     * Overload for the cd.a_2 type; each argument first goes through Lb.e_2.a.
     */
    public static HomeFeatureTabBadgeDataSource_Factory create(cd.a_2<LorviBexStaticApiV2> javaxProvider) {
        return new HomeFeatureTabBadgeDataSource_Factory(Lb.e_2.a(javaxProvider));
    }
}
