/*
 * Packs several one-argument callbacks into one Function1 class. Each instance holds a case number
 * and a receiver. invoke casts the receiver and its argument to the types that case needs, passes
 * both to one static method on another class, and returns that method's result.
 */
package com.lorvibex.data.repository;

import android.widget.TextView;

import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle;
import com.lorvibex.helper.RecoveryJobHelper;
import com.lorvibex.presentation.common.ranking.RankingPageComicAdapter;
import com.lorvibex.presentation.free.rankinglist.FreeRankingListFragment;
import com.lorvibex.presentation.freemium.detail.store.component.StoreBookTitleKt;
import com.lorvibex.presentation.home.HomeAdapter;
import com.lorvibex.presentation.home.shortcut.ShortcutType;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 3 select their own case, and any other value,
     * including a negative one, falls to the HomeAdapter branch.
     */
    public final int $dispatch;
    /**
     * Passed as the first argument to the chosen method. Its runtime type must match the branch
     * picked by $dispatch, or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    public DispatchFunction(Object obj, int i) {
        this.$dispatch = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For example, new DispatchFunction(adapter, 2) casts adapter to RankingPageComicAdapter
        // and the argument to List before calling FreeRankingListFragment.onViewCreated$lambda$8.
        switch (this.$dispatch) {
            case 0:
                return PurchasedStoreBooksLocalDataSource.findPurchasedStoreBookTitlesFromMapper$lambda$14$lambda$13((Function1) this.receiver, (PurchasedStoreBookTitle) obj);
            case 1:
                return RecoveryJobHelper.recoverOnResume$lambda$2((RecoveryJobHelper) this.receiver, (Throwable) obj);
            case 2:
                return FreeRankingListFragment.onViewCreated$lambda$8((RankingPageComicAdapter) this.receiver, (List) obj);
            case 3:
                return StoreBookTitleKt.StoreBookTitles$lambda$2$lambda$1((String) this.receiver, (TextView) obj);
            default:
                return HomeAdapter.createShortcutViewHolder$lambda$7((HomeAdapter) this.receiver, (ShortcutType) obj);
        }
    }
}
