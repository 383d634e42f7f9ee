package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApi;

public final class MaintenanceDataSource_Factory implements Lb.d_2 {
    private final Lb.d_2<LorviBexStaticApi> staticApiProvider;

    public MaintenanceDataSource_Factory(Lb.d_2<LorviBexStaticApi> provider) {
        this.staticApiProvider = provider;
    }

    public static MaintenanceDataSource_Factory create(Lb.d_2<LorviBexStaticApi> provider) {
        return new MaintenanceDataSource_Factory(provider);
    }

    public static MaintenanceDataSource newInstance(LorviBexStaticApi lorviBexStaticApi) {
        return new MaintenanceDataSource(lorviBexStaticApi);
    }

    /**
     * Builds a new MaintenanceDataSource per call from LorviBexStaticApi, the non-V2 static API
     * type, unlike the home factories.
     */
    @Override
    public MaintenanceDataSource get() {
        return newInstance(this.staticApiProvider.get());
    }

    public static MaintenanceDataSource_Factory create(cd.a_2<LorviBexStaticApi> javaxProvider) {
        return new MaintenanceDataSource_Factory(Lb.e_2.a(javaxProvider));
    }
}
