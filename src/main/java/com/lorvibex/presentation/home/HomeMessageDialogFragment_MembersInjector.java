package com.lorvibex.presentation.home;

import Lb.d_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import com.lorvibex.utils.analytics.GtmEventTracker;

import zb.b_2;

/**
 * Assigns the dialog's fields directly, so gtmEventTracker and viewModelFactory must stay
 * non-private.
 */
public final class HomeMessageDialogFragment_MembersInjector implements b_2<HomeMessageDialogFragment> {
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;
    private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The event tracker comes first here, unlike HomeFragment_MembersInjector where the view model
     * factory leads.
     */
    public HomeMessageDialogFragment_MembersInjector(d_2<GtmEventTracker> provider, d_2<ViewModelProvider.Factory> provider2) {
        this.gtmEventTrackerProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static b_2<HomeMessageDialogFragment> create(d_2<GtmEventTracker> provider, d_2<ViewModelProvider.Factory> provider2) {
        return new HomeMessageDialogFragment_MembersInjector(provider, provider2);
    }

    public static void injectGtmEventTracker(HomeMessageDialogFragment homeMessageDialogFragment, GtmEventTracker gtmEventTracker) {
        homeMessageDialogFragment.gtmEventTracker = gtmEventTracker;
    }

    public static void injectViewModelFactory(HomeMessageDialogFragment homeMessageDialogFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        homeMessageDialogFragment.viewModelFactory = viewModelProviderFactory;
    }

    public void injectMembers(HomeMessageDialogFragment homeMessageDialogFragment) {
        injectGtmEventTracker(homeMessageDialogFragment, this.gtmEventTrackerProvider.get());
        injectViewModelFactory(homeMessageDialogFragment, this.viewModelFactoryProvider.get());
    }

    /**
     * Adapts a_2 providers through Lb.e_2.a, keeping the same argument order as the constructor.
     */
    public static b_2<HomeMessageDialogFragment> create(a_2<GtmEventTracker> javaxProvider, a_2<ViewModelProvider.Factory> javaxProvider2) {
        return new HomeMessageDialogFragment_MembersInjector(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2));
    }

    /**
     * A non-HomeMessageDialogFragment argument throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((HomeMessageDialogFragment) obj);
    }
}
