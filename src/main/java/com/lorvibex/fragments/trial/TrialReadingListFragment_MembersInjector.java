/*
 * Fills TrialReadingListFragment's injected API field: injectMembers asks the stored provider for
 * an instance on each call and hands it to the static injectLorviBexStaticApi, which can also be
 * called directly with a ready instance.
 */
package com.lorvibex.fragments.trial;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.LorviBexStaticApi;

import dagger.MembersInjector;

/**
 * Assigns lorviBexStaticApi from the provider. The field must stay non-private, because this
 * class writes it directly.
 */
public final class TrialReadingListFragment_MembersInjector implements MembersInjector<TrialReadingListFragment> {
    /**
     * Only stored by the constructor and queried once per injectMembers call.
     */
    private final Provider<LorviBexStaticApi> lorviBexStaticApiProvider;

    public TrialReadingListFragment_MembersInjector(Provider<LorviBexStaticApi> lorviBexStaticApiProvider){
        this.lorviBexStaticApiProvider=lorviBexStaticApiProvider;}

    public static MembersInjector<TrialReadingListFragment> create(Provider<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new TrialReadingListFragment_MembersInjector(lorviBexStaticApiProvider);}

    /**
     * Accepts a javax.inject provider by wrapping it with Providers.asDaggerProvider, so both
     * create overloads end in the same injector type.
     */
    public static MembersInjector<TrialReadingListFragment> create(javax.inject.Provider<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new TrialReadingListFragment_MembersInjector(Providers.asDaggerProvider(lorviBexStaticApiProvider));}

    public static void injectLorviBexStaticApi(TrialReadingListFragment trialReadingListFragment,LorviBexStaticApi lorviBexStaticApi){
        trialReadingListFragment.lorviBexStaticApi=lorviBexStaticApi;}

    public void injectMembers(TrialReadingListFragment trialReadingListFragment){
        injectLorviBexStaticApi(trialReadingListFragment,this.lorviBexStaticApiProvider.get());}
}
