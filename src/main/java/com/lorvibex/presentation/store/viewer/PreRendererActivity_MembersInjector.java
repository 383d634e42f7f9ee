/*
 * Fills the injected fields of a PreRendererActivity from a tracker provider and a view model
 * factory provider. injectMembers asks each provider for one value. The inherited tracker field is
 * written through BrideVelActivity_MembersInjector and the factory through this class's static
 * setter. Both create overloads produce the same injector, and the javax.inject one first wraps
 * its providers.
 */
package com.lorvibex.presentation.store.viewer;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.bridevel.PreRendererViewModel;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

/**
 * Sets the tracker declared on BrideVelActivity and the PreRendererViewModel factory on a
 * PreRendererActivity.
 */
public final class PreRendererActivity_MembersInjector implements MembersInjector<PreRendererActivity> {
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    /**
     * Supplies the PreRendererViewModel.Factory stored in the activity's viewModelFactory field.
     */
    private final Provider<PreRendererViewModel.Factory> viewModelFactoryProvider;

    public PreRendererActivity_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
        Provider<PreRendererViewModel.Factory> viewModelFactoryProvider) {
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PreRendererActivity> create(
        Provider<GtmScreenTracker> gtmScreenTrackerProvider,
        Provider<PreRendererViewModel.Factory> viewModelFactoryProvider) {
        return new PreRendererActivity_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider);
    }

    public void injectMembers(PreRendererActivity instance) {
        // Tracker first, then factory; if a provider's get throws, the fields after it stay unset.
        BrideVelActivity_MembersInjector.injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(PreRendererActivity instance,
        PreRendererViewModel.Factory viewModelFactory) {
        // Assigns without a null check, so a null factory from the provider is stored unchanged.
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each javax.inject provider is wrapped with asDaggerProvider so the injector holds one
     * provider type.
     */
    public static MembersInjector<PreRendererActivity> create(
        javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
        javax.inject.Provider<PreRendererViewModel.Factory> viewModelFactoryProvider) {
        return new PreRendererActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider), dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
    }
}
