/*
 * Creates InstallTimeProviderImpl objects for Dagger from a single Context provider. Both create
 * overloads store that provider, wrapping the javax.inject one first. get reads the Context afresh
 * on each call and passes it through newInstance to the constructor.
 */
package com.lorvibex.data.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class InstallTimeProviderImpl_Factory implements Provider<InstallTimeProviderImpl> {
    private final Provider<Context> contextProvider;

    public InstallTimeProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The argument goes through Providers.asDaggerProvider so the stored field is a Provider.
     */
    public static InstallTimeProviderImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new InstallTimeProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static InstallTimeProviderImpl newInstance(Context context) {
        return new InstallTimeProviderImpl(context);
    }

    /**
     * Takes a Dagger Provider, so the provider is stored as given with no wrapping.
     */
    public static InstallTimeProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new InstallTimeProviderImpl_Factory(contextProvider);
    }

    @Override
    public InstallTimeProviderImpl get() {
        return newInstance(contextProvider.get());
    }
}
