package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class NewUserMissionV1DataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

    public NewUserMissionV1DataSource_Factory(dagger.internal.Provider<LorviBexApiV2> provider) {
        this.apiV2Provider = provider;
    }

    public static NewUserMissionV1DataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> provider) {
        return new NewUserMissionV1DataSource_Factory(provider);
    }

    public static NewUserMissionV1DataSource newInstance(LorviBexApiV2 lorviBexApiV2) {
        return new NewUserMissionV1DataSource(lorviBexApiV2);
    }

    /**
     * Builds a new NewUserMissionV1DataSource per call. Despite the V1 name it takes
     * LorviBexApiV2, as the field type shows.
     */
    @Override
    public NewUserMissionV1DataSource get() {
        return newInstance(this.apiV2Provider.get());
    }

    /**
     * Overload for the javax.inject.Provider type; the argument first goes through dagger.internal.Providers.asDaggerProvider.
     */
    public static NewUserMissionV1DataSource_Factory create(javax.inject.Provider<LorviBexApiV2> javaxProvider) {
        return new NewUserMissionV1DataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
