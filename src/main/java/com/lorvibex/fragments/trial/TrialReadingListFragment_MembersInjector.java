package com.lorvibex.fragments.trial;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.LorviBexStaticApi;

import zb.b_2;

/**
 * Assigns lorviBexStaticApi from the provider. The field must stay non-private, because this
 * class writes it directly.
 */
public final class TrialReadingListFragment_MembersInjector implements b_2<TrialReadingListFragment> {
    private final d_2<LorviBexStaticApi> lorviBexStaticApiProvider;

    public TrialReadingListFragment_MembersInjector(d_2<LorviBexStaticApi> lorviBexStaticApiProvider){
        this.lorviBexStaticApiProvider=lorviBexStaticApiProvider;}

    public static b_2<TrialReadingListFragment> create(d_2<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new TrialReadingListFragment_MembersInjector(lorviBexStaticApiProvider);}

    public static b_2<TrialReadingListFragment> create(cd.a_2<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new TrialReadingListFragment_MembersInjector(e_2.a(lorviBexStaticApiProvider));}

    public static void injectLorviBexStaticApi(TrialReadingListFragment trialReadingListFragment,LorviBexStaticApi lorviBexStaticApi){
        trialReadingListFragment.lorviBexStaticApi=lorviBexStaticApi;}

    /**
     * Calls the provider's get() on every injection, so instance sharing depends on the provider's
     * scope.
     */
    public void injectMembers(TrialReadingListFragment trialReadingListFragment){
        injectLorviBexStaticApi(trialReadingListFragment,this.lorviBexStaticApiProvider.get());}
}
