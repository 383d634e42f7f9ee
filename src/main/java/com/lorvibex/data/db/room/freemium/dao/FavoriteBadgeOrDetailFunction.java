/*
 * Adapts three callbacks to Kotlin's one-argument function type, and the helper's return value
 * becomes invoke's result. Each case casts the argument and two captured objects, then delegates
 * to a static helper. Variant 0 saves a captured Date through FreemiumFavoriteTabBadgeDao_Impl,
 * with the argument as the Continuation. Variant 1 reports a Pair result to MyPageFragment along
 * with a captured ProgressDialog. Any other variant builds lazy-list content for a store detail
 * screen.
 */
package com.lorvibex.data.db.room.freemium.dao;

import androidx.compose.foundation.lazy.LazyListScope;

import com.lorvibex.fragments.menu.MyPageFragment;
import com.lorvibex.library.dialog.ProgressDialog;
import com.lorvibex.presentation.store.detail.StoreContentDetailScreenKt;
import com.lorvibex.presentation.store.detail.StoreContentDetailUiState;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

// One Function1 shared by several call sites; variant picks the behavior.
public final class FavoriteBadgeOrDetailFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public FavoriteBadgeOrDetailFunction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                FreemiumFavoriteTabBadgeDao_Impl dao = (FreemiumFavoriteTabBadgeDao_Impl) this.first;
                Date date = (Date) this.second;
                return FreemiumFavoriteTabBadgeDao_Impl.invokeSaveOpenedDate(dao, date, continuation);
            case 1:
                MyPageFragment myPageFragment = (MyPageFragment) this.second;
                ProgressDialog progressDialog = (ProgressDialog) this.first;
                Pair result = (Pair) obj;
                return MyPageFragment.onDeleteCacheSuccess(progressDialog, myPageFragment, result);
            // Any variant above 1 reaches here. The LazyListScope arrives as the argument, while
            // the UI state and the event callback were fixed at construction. As a result, every
            // call passes the same state and callback along with whatever scope it is given.
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                StoreContentDetailUiState storeContentDetailUiState = (StoreContentDetailUiState) this.first;
                Function1 function1 = (Function1) this.second;
                return StoreContentDetailScreenKt.storeContentDetailLazyContent(storeContentDetailUiState, function1, lazyListScope);
        }
    }
}
