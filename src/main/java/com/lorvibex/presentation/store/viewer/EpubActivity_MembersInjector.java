/*
 * Fills the injected fields of an EpubActivity from two providers, one value of each per
 * injectMembers call. The inherited tracker field goes through BrideVelActivity_MembersInjector's
 * setter, and the factory through this class's own static setter. A component can also call the
 * static setters directly with values it already holds.
 */
package com.lorvibex.presentation.store.viewer;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.bridevel.EpubViewModel;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

/**
 * Fills both fields of EpubActivity: the tracker declared on BrideVelActivity and the
 * view model factory.
 */
public final class EpubActivity_MembersInjector implements MembersInjector<EpubActivity> {
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    /**
     * Supplies the EpubViewModel.Factory stored in the activity's viewModelFactory field.
     */
    private final Provider<EpubViewModel.Factory> viewModelFactoryProvider;

    public EpubActivity_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
        Provider<EpubViewModel.Factory> viewModelFactoryProvider) {
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EpubActivity> create(
        Provider<GtmScreenTracker> gtmScreenTrackerProvider,
        Provider<EpubViewModel.Factory> viewModelFactoryProvider) {
        return new EpubActivity_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider);
    }

    public void injectMembers(EpubActivity instance) {
        // The tracker is set first, then the factory; each provider's get is called before its
        // setter runs.
        BrideVelActivity_MembersInjector.injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Plain field assignment with no null check, so whatever the provider returned, including
     * null, is stored.
     */
    public static void injectViewModelFactory(EpubActivity instance,
        EpubViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Same injector as the other create method; each javax.inject provider is first wrapped with
     * asDaggerProvider.
     */
    public static MembersInjector<EpubActivity> create(
        javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
        javax.inject.Provider<EpubViewModel.Factory> viewModelFactoryProvider) {
        return new EpubActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider), dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
    }
}
