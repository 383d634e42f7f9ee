/*
 * Adapts two callbacks to Kotlin's one-argument function type. Variant 0 takes the argument as a
 * Continuation and passes it, with a captured DAO and string key, to
 * FreemiumFavoriteComicDao_Impl.invokeToggleFavorite. Every other variant takes it as a Throwable
 * and passes it, with a captured dialog and fragment, to MyPageFragment.onDeleteCacheError.
 */
package com.lorvibex.data.db.room.freemium.dao;

import com.lorvibex.fragments.menu.MyPageFragment;
import com.lorvibex.library.dialog.ProgressDialog;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

// One Function1 shared by several call sites; variant picks the behavior.
public final class DaoOrFragmentFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public DaoOrFragmentFunction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                FreemiumFavoriteComicDao_Impl dao = (FreemiumFavoriteComicDao_Impl) this.first;
                String key = (String) this.second;
                return FreemiumFavoriteComicDao_Impl.invokeToggleFavorite(dao, key, continuation);
            // Any variant other than 0 lands here. The captured pair is read the other way round:
            // first must be the ProgressDialog and second the fragment. Because the casts are
            // unchecked, a mismatched construction fails with ClassCastException only when
            // invoked.
            default:
                MyPageFragment myPageFragment = (MyPageFragment) this.second;
                ProgressDialog progressDialog = (ProgressDialog) this.first;
                Throwable e = (Throwable) obj;
                return MyPageFragment.onDeleteCacheError(progressDialog, myPageFragment, e);
        }
    }
}
