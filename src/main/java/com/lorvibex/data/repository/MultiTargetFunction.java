/*
 * Packs four one-argument callbacks into one Function1 class: the int from the constructor picks
 * which static method invoke calls, with the stored object passed first and invoke's argument
 * second, and that method's result returned unchanged.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.v2.UserEntity;
import com.lorvibex.presentation.common.item.ComicForListUiModel;
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsActivity;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;
import com.lorvibex.presentation.store.common.Loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTargetFunction implements Function1 {

    /**
     * 0, 1 and 2 pick their own targets; every other value, negative ones included, reaches the
     * default branch.
     */
    public final int capturedArg0;

    public final Object field;

    public MultiTargetFunction(Object object, int n) {
        this.capturedArg0 = n;
        this.field = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Each cast fails with ClassCastException if field or the argument does not match the
        // chosen target.
        switch (this.capturedArg0) {
            case 0:
                return UserDataSource.toUserFromTwitterLogin((UserDataSource)this.field, (UserEntity)object);
            case 1:
                return TodaysUpdatedComicsActivity.onComicItemClicked((TodaysUpdatedComicsActivity)this.field, (ComicForListUiModel)object);
            case 2:
                return FreemiumCommentsViewModel.hideKeyboard((FreemiumCommentsViewModel)this.field, (Unit)object);
            default:
                return BaseStoreBooksViewModel.onFetchLoading((BaseStoreBooksViewModel)this.field, (Loading)object);
        }
    }
}
