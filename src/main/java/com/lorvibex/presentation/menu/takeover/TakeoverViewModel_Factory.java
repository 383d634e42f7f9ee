/*
 * Creates TakeoverViewModel from a TakeoverService provider, resolving the service on every get
 * and passing it to newInstance.
 */
package com.lorvibex.presentation.menu.takeover;

import com.lorvibex.domain.service.TakeoverService;

import javax.inject.Provider;
import dagger.internal.Providers;

public final class TakeoverViewModel_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<TakeoverService> serviceProvider;

    public TakeoverViewModel_Factory(dagger.internal.Provider<TakeoverService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TakeoverViewModel get() {
        return newInstance(serviceProvider.get());
    }

    public static TakeoverViewModel_Factory create(dagger.internal.Provider<TakeoverService> serviceProvider) {
        return new TakeoverViewModel_Factory(serviceProvider);
    }

    /**
     * Here Provider is the javax.inject type imported above; it is wrapped by asDaggerProvider to
     * match the stored field.
     */
    public static TakeoverViewModel_Factory create(Provider<TakeoverService> serviceProvider) {
        return new TakeoverViewModel_Factory(Providers.asDaggerProvider(serviceProvider));
    }

    public static TakeoverViewModel newInstance(TakeoverService service) {
        return new TakeoverViewModel(service);
    }
}
