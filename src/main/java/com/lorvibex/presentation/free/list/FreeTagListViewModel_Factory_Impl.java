/*
 * Implements FreeTagListViewModel.Factory by passing each create call's String to the wrapped
 * FreeTagListViewModel_Factory's get. Both static methods wrap a new Impl in InstanceFactory, one
 * typed as javax.inject.Provider and the other as Dagger's Provider. The graph therefore receives
 * a provider that always returns that same factory instance.
 */
package com.lorvibex.presentation.free.list;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FreeTagListViewModel_Factory_Impl implements FreeTagListViewModel.Factory {
    private final FreeTagListViewModel_Factory delegateFactory;

    public FreeTagListViewModel_Factory_Impl(FreeTagListViewModel_Factory freeTagListViewModel_Factory) {
        this.delegateFactory = freeTagListViewModel_Factory;
    }

    public static javax.inject.Provider<FreeTagListViewModel.Factory> create(FreeTagListViewModel_Factory freeTagListViewModel_Factory) {
        return InstanceFactory.create(new FreeTagListViewModel_Factory_Impl(freeTagListViewModel_Factory));
    }

    public static Provider<FreeTagListViewModel.Factory> createFactoryProvider(FreeTagListViewModel_Factory freeTagListViewModel_Factory) {
        return InstanceFactory.create(new FreeTagListViewModel_Factory_Impl(freeTagListViewModel_Factory));
    }

    @Override // com.lorvibex.presentation.free.list.FreeTagListViewModel.Factory
    public FreeTagListViewModel create(String str) {
        return this.delegateFactory.get(str);
    }
}
