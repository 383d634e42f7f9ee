package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;
import cd.a_2;

import com.lorvibex.domain.repository.AppLogRepository;

public final class TimberInitializer_Factory implements d_2 {
    private final d_2<AppLogRepository> appLogRepositoryProvider;

    public TimberInitializer_Factory(d_2<AppLogRepository> provider) {
        this.appLogRepositoryProvider = provider;
    }

    /**
     * The a_2 provider is passed through e_2.a so it can be stored in the d_2 field.
     */
    public static TimberInitializer_Factory create(a_2<AppLogRepository> provider) {
        return new TimberInitializer_Factory(e_2.a(provider));
    }

    public static TimberInitializer newInstance(AppLogRepository appLogRepository) {
        return new TimberInitializer(appLogRepository);
    }

    @Override // Lb.d_2
    public TimberInitializer get() {
        return newInstance(this.appLogRepositoryProvider.get());
    }

    /**
     * Overload for a provider that already has the field's type. It is stored as given.
     */
    public static TimberInitializer_Factory create(d_2<AppLogRepository> provider) {
        return new TimberInitializer_Factory(provider);
    }
}
