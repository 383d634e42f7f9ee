package com.lorvibex.presentation.menu.takeover;

import com.lorvibex.domain.service.TakeoverService;

import inject.JavaxProvider;
import providers.Provider;
import providers.ProviderAdapters;

/**
 * Provides TakeoverViewModel; each get() resolves the service again and returns a new instance.
 */
public final class TakeoverViewModel_Factory implements Provider {
    private final Provider<TakeoverService> serviceProvider;

    public TakeoverViewModel_Factory(Provider<TakeoverService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TakeoverViewModel get() {
        return newInstance(serviceProvider.get());
    }

    public static TakeoverViewModel_Factory create(Provider<TakeoverService> serviceProvider) {
        return new TakeoverViewModel_Factory(serviceProvider);
    }

    /**
     * Javax-provider overload, adapted so both creation paths share one constructor.
     */
    public static TakeoverViewModel_Factory create(JavaxProvider<TakeoverService> serviceProvider) {
        return new TakeoverViewModel_Factory(ProviderAdapters.adapt(serviceProvider));
    }

    public static TakeoverViewModel newInstance(TakeoverService service) {
        return new TakeoverViewModel(service);
    }
}
