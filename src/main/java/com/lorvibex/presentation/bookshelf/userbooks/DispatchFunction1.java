/*
 * Packs four one-argument callbacks into one Function1 type. invoke combines the stored target
 * with the argument it receives, casts both to the types the kind's branch needs, and returns the
 * static method's result. Kinds 0 to 2 choose their own branch, and any other value calls
 * StoreTopFragment.onBooksTypeSelected.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import com.lorvibex.data.entity.NewsCountEntity;
import com.lorvibex.databinding.FragmentReadingHistoryFreeBooksBinding;
import com.lorvibex.domain.model.store.top.StoreTopBooksType;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel;
import com.lorvibex.presentation.main.MainViewModel;
import com.lorvibex.presentation.store.top.StoreTopFragment;

import kotlin.jvm.functions.Function1;

/** Shared Function1 body; {@code kind} selects which captured lambda runs. */
public final class DispatchFunction1 implements Function1 {
    public final int kind;

    public final Object target;

    public DispatchFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Integer and unboxed, so a null argument throws
                // NullPointerException and a non-Integer argument throws ClassCastException.
                return ReadingHistoryFreeBooksFragment.bindCount((FragmentReadingHistoryFreeBooksBinding) this.target, ((Integer) obj).intValue());
            case 1:
                return FreeRankingListViewModel.onSuccess((FreeRankingListViewModel) this.target, (FreeRankingListViewModel.State.Success) obj);
            case 2:
                return MainViewModel.onNewsCount((MainViewModel) this.target, (NewsCountEntity) obj);
            default:
                return StoreTopFragment.onBooksTypeSelected((StoreTopFragment) this.target, (StoreTopBooksType) obj);
        }
    }
}
