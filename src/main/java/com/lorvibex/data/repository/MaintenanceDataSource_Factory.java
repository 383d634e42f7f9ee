/*
 * Supplies MaintenanceDataSource instances to injection code, storing a LorviBexStaticApi provider
 * and reading it whenever an instance is requested through get().
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApi;

public final class MaintenanceDataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<LorviBexStaticApi> staticApiProvider;

    public MaintenanceDataSource_Factory(dagger.internal.Provider<LorviBexStaticApi> provider) {
        this.staticApiProvider = provider;
    }

    /**
     * Static factory doing the same as the constructor; both only store the provider without
     * calling it.
     */
    public static MaintenanceDataSource_Factory create(dagger.internal.Provider<LorviBexStaticApi> provider) {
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

    /**
     * javax.inject.Provider variant: the argument is wrapped by Providers.asDaggerProvider, then
     * used exactly like the dagger overload.
     */
    public static MaintenanceDataSource_Factory create(javax.inject.Provider<LorviBexStaticApi> javaxProvider) {
        return new MaintenanceDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
