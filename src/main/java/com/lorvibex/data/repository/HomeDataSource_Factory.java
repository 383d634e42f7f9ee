package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class HomeDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

    public HomeDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> provider) {
        this.staticApiProvider = provider;
    }

    public static HomeDataSource_Factory create(Lb.d_2<LorviBexStaticApiV2> provider) {
        return new HomeDataSource_Factory(provider);
    }

    public static HomeDataSource newInstance(LorviBexStaticApiV2 lorviBexStaticApiV2) {
        return new HomeDataSource(lorviBexStaticApiV2);
    }

    /**
     * Builds a new HomeDataSource on every call, reading the API from its provider at that moment
     * rather than at construction.
     */
    @Override
    public HomeDataSource get() {
        return newInstance(this.staticApiProvider.get());
    }

    public static HomeDataSource_Factory create(cd.a_2<LorviBexStaticApiV2> javaxProvider) {
        return new HomeDataSource_Factory(Lb.e_2.a(javaxProvider));
    }
}
