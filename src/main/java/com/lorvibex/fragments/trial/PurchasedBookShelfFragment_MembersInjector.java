package com.lorvibex.fragments.trial;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.LorviBexStaticApi;

import dagger.MembersInjector;

/**
 * Assigns lorviBexStaticApi from the provider. The field must stay non-private, because this
 * class writes it directly.
 */
public final class PurchasedBookShelfFragment_MembersInjector implements MembersInjector<PurchasedBookShelfFragment> {
    private final Provider<LorviBexStaticApi> lorviBexStaticApiProvider;

    public PurchasedBookShelfFragment_MembersInjector(Provider<LorviBexStaticApi> lorviBexStaticApiProvider){
        this.lorviBexStaticApiProvider=lorviBexStaticApiProvider;}

    public static MembersInjector<PurchasedBookShelfFragment> create(Provider<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new PurchasedBookShelfFragment_MembersInjector(lorviBexStaticApiProvider);}

    /**
     * Overload for the javax.inject.Provider provider type. It is converted with Providers.asDaggerProvider before the injector is
     * built.
     */
    public static MembersInjector<PurchasedBookShelfFragment> create(javax.inject.Provider<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new PurchasedBookShelfFragment_MembersInjector(Providers.asDaggerProvider(lorviBexStaticApiProvider));}

    public static void injectLorviBexStaticApi(PurchasedBookShelfFragment purchasedBookShelfFragment,LorviBexStaticApi lorviBexStaticApi){
        purchasedBookShelfFragment.lorviBexStaticApi=lorviBexStaticApi;}

    /**
     * Calls the provider's get() on every injection, so instance sharing depends on the provider's
     * scope.
     */
    public void injectMembers(PurchasedBookShelfFragment purchasedBookShelfFragment){
        injectLorviBexStaticApi(purchasedBookShelfFragment,this.lorviBexStaticApiProvider.get());}
}
