package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.libs.AppDateFormatterProvider;

/**
 * get() never caches. Each call builds a new CurrentDateProviderImpl from a fresh get() on the
 * stored formatter d_2.
 */
public final class CurrentDateProviderImpl_Factory implements d_2 {
    private final d_2<AppDateFormatterProvider> appDateFormatterProvider;

    public CurrentDateProviderImpl_Factory(d_2<AppDateFormatterProvider> provider) {
        this.appDateFormatterProvider = provider;
    }

    /**
     * The argument goes through Lb.e_2.a because the constructor accepts only a d_2. The d_2
     * overload skips that step.
     */
    public static CurrentDateProviderImpl_Factory create(cd.a_2<AppDateFormatterProvider> javaxProvider) {
        return new CurrentDateProviderImpl_Factory(Lb.e_2.a(javaxProvider));
    }

    public static CurrentDateProviderImpl newInstance(AppDateFormatterProvider appDateFormatterProvider2) {
        return new CurrentDateProviderImpl(appDateFormatterProvider2);
    }

    public static CurrentDateProviderImpl_Factory create(d_2<AppDateFormatterProvider> provider) {
        return new CurrentDateProviderImpl_Factory(provider);
    }

    @Override
    public CurrentDateProviderImpl get() {
        return newInstance(this.appDateFormatterProvider.get());
    }
}
