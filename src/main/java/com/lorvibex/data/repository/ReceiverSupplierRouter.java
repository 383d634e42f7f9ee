package com.lorvibex.data.repository;

import androidx.compose.runtime.MutableState;

import com.lorvibex.helper.AppReviewHelperImpl;
import com.lorvibex.presentation.bonusmedal.tutorial.BonusMedalTutorialKt;
import com.lorvibex.presentation.menu.pointhistory.PointHistoryPageType;
import com.lorvibex.presentation.menu.pointhistory.section.PointHistoryPagerKt;
import com.lorvibex.presentation.store.search.StoreSearchResultFragment;

import kotlin.jvm.functions.Function0;

/* Shared lambda class: kind selects which body runs against the captured receiver. */
public final class ReceiverSupplierRouter implements Function0 {
    public final /* synthetic */ int kind;
    /**
     * Not always an owning object: kind 2 expects an MutableState and kind 3 an array of
     * PointHistoryPageType, both held as Object.
     */
    public final /* synthetic */ Object receiver;

    public /* synthetic */ ReceiverSupplierRouter(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 4 and any unknown value reach provideSearchResultValue. The kind 3 cast needs the
        // exact array type; an Object[] holding page types throws ClassCastException.
        switch (this.kind) {
            case 0:
                return HomeMessageDataSource.provideHomeMessageValue((HomeMessageDataSource) this.receiver);
            case 1:
                return AppReviewHelperImpl.provideReviewValue((AppReviewHelperImpl) this.receiver);
            case 2:
                return BonusMedalTutorialKt.provideTutorialState((MutableState) this.receiver);
            case 3:
                return PointHistoryPagerKt.providePageCount((PointHistoryPageType[]) this.receiver);
            default:
                return StoreSearchResultFragment.provideSearchResultValue((StoreSearchResultFragment) this.receiver);
        }
    }
}
