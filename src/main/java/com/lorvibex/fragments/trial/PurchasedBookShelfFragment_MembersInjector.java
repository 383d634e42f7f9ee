package com.lorvibex.fragments.trial;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.LorviBexStaticApi;

import zb.b_2;

/**
 * Assigns lorviBexStaticApi from the provider. The field must stay non-private, because this
 * class writes it directly.
 */
public final class PurchasedBookShelfFragment_MembersInjector implements b_2<PurchasedBookShelfFragment> {
    private final d_2<LorviBexStaticApi> lorviBexStaticApiProvider;

    public PurchasedBookShelfFragment_MembersInjector(d_2<LorviBexStaticApi> lorviBexStaticApiProvider){
        this.lorviBexStaticApiProvider=lorviBexStaticApiProvider;}

    public static b_2<PurchasedBookShelfFragment> create(d_2<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new PurchasedBookShelfFragment_MembersInjector(lorviBexStaticApiProvider);}

    /**
     * Overload for the cd.a_2 provider type. It is converted with e_2.a before the injector is
     * built.
     */
    public static b_2<PurchasedBookShelfFragment> create(cd.a_2<LorviBexStaticApi> lorviBexStaticApiProvider){
        return new PurchasedBookShelfFragment_MembersInjector(e_2.a(lorviBexStaticApiProvider));}

    public static void injectLorviBexStaticApi(PurchasedBookShelfFragment purchasedBookShelfFragment,LorviBexStaticApi lorviBexStaticApi){
        purchasedBookShelfFragment.lorviBexStaticApi=lorviBexStaticApi;}

    /**
     * Calls the provider's get() on every injection, so instance sharing depends on the provider's
     * scope.
     */
    public void injectMembers(PurchasedBookShelfFragment purchasedBookShelfFragment){
        injectLorviBexStaticApi(purchasedBookShelfFragment,this.lorviBexStaticApiProvider.get());}
}
