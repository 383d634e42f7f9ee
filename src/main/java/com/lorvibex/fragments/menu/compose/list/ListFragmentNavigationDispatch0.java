/*
 * Provides six zero-argument callbacks through one Function0 class: a click handler, a list-at-top
 * check on a LazyListState, and calls to static accessors on three activities and a fragment.
 * Because target is held as Object and cast inside invoke, the constructor accepts any pairing,
 * and a target that does not fit its kind fails only when invoke runs.
 */
package com.lorvibex.fragments.menu.compose.list;

import androidx.compose.foundation.lazy.LazyListState;

import com.lorvibex.presentation.common.compose.section.CustomFloatingActionButtonKt;
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryActivity;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryActivity;
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity;
import com.lorvibex.presentation.store.search.StoreSearchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The target type depends on kind: Function1 for 0, LazyListState for 1, the matching activity for 2 to 4,
 * and StoreSearchFragment otherwise.
 */
public final class ListFragmentNavigationDispatch0 implements Function0 {

    public final int kind;
    public final Object target;

    public ListFragmentNavigationDispatch0 (Object target , int kind){

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke( ) {

        // kind picks the call this lambda forwards to
        switch (kind){
            case 0 : return  MyPageListKt.onAnnouncementClicked((Function1)target);
            // The check runs afresh on each invoke against the stored state object, rather than
            // once at construction.
            case 1 : return  CustomFloatingActionButtonKt.isListAtTop(((LazyListState)target));
            case 2 : return  CoinHistoryActivity.viewModelFactoryOf(((CoinHistoryActivity)target));
            case 3 : return  StorePurchaseHistoryActivity.viewModelFactoryOf(((StorePurchaseHistoryActivity)target));
            case 4 : return  StoreFeatureBooksActivity.readViewModelFactory(((StoreFeatureBooksActivity)target));
            // Any kind other than 0 to 4, for example 5 or -1, casts target to StoreSearchFragment
            // in this branch.
            default: return  StoreSearchFragment.viewModelFactoryOf(((StoreSearchFragment)target));
        }
    }
}
