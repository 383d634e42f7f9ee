/*
 * Maps one argument to the result of one of four static functions, chosen by an index fixed at
 * construction, behind the Function1 interface. No receiver is captured, so invoke() depends only
 * on the index and on its argument, which it casts to the chosen function's parameter type.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity;
import com.lorvibex.presentation.dailybonus.DailyBonusEvent;
import com.lorvibex.presentation.dailybonus.DailyBonusScreenKt;
import com.lorvibex.presentation.menu.promotionevents.EventItem;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

import kotlin.jvm.functions.Function1;

public final class IndexedEventMapFunction implements Function1 {

    // Selects which of the bundled functions invoke() runs.
    public final int index;

    public IndexedEventMapFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0, 1 and 2 have their own cases. Every other index, for example 3 or 42, falls
        // through to the error handler, which casts the argument to Throwable.
        switch (this.index) {
            case 0: {
                return StoreSearchDataSource.toPageData((StoreSearchBookTitleWithNextPageEntity)obj);
            }
            case 1: {
                return DailyBonusScreenKt.previewOnEvent((DailyBonusEvent)obj);
            }
            case 2: {
                return PromotionEventsScreenKt.previewSomeEventsItemUnit((EventItem)obj);
            }
        }
        return PurchaseStoreBookHelper.handleError((Throwable)obj);
    }
}
