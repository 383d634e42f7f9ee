/*
 * Exposes four calls through one Function0: a present box click with a Function1, static accessors
 * on two fragments, and a detail button click with a Function0. The type target needs changes with
 * kind, so it is stored as Object and cast only when invoke runs.
 */
package com.lorvibex.fragments.menu.compose.list;

import com.lorvibex.presentation.free.search.BaseFreeTagListFragment;
import com.lorvibex.presentation.newusermission.achieve.section.DetailButtonKt;
import com.lorvibex.presentation.store.feature.StoreFeatureBooksFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListScreenDispatch0 implements Function0 {

    public final int kind;
    /**
     * Must be a Function1 for kind 0, a BaseFreeTagListFragment for 1, a Function0 for 2 and a
     * StoreFeatureBooksFragment for any other kind.
     */
    public final Object target;

    public ListScreenDispatch0 (Object target , int kind){

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onPresentBoxClicked((Function1)target);
            case 1 : return  BaseFreeTagListFragment.viewModelFactoryOf(((BaseFreeTagListFragment)target));
            case 2 : return  DetailButtonKt.invokeOnClick((Function0)target);
            default: return  StoreFeatureBooksFragment.readViewModelFactory(((StoreFeatureBooksFragment)target));
        }
    }
}
