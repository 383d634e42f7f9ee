/*
 * Wraps five receiver-free static functions as one Function1 type and chooses among them by the
 * index fixed at construction. invoke() casts its argument to the selected function's parameter
 * type and passes the result back unchanged. An argument of the wrong type therefore raises
 * ClassCastException instead of reaching the function.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.entity.store.StoreRankingBookTitleWithRankingPeriodEntity;
import com.lorvibex.presentation.dailybonus.DailyBonusEvent;
import com.lorvibex.presentation.dailybonus.DailyBonusScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent;
import com.lorvibex.presentation.home.storefeature.StoreBook;
import com.lorvibex.presentation.home.storefeature.StoreFreeFeatureContainerComposeView;
import com.lorvibex.utils.analytics.Screen;

import kotlin.jvm.functions.Function1;

public final class IndexedMapFunction implements Function1 {

    // Selects which of the bundled functions invoke() runs.
    public final int index;

    public IndexedMapFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 3 are explicit. Any index outside that range, such as 4 or -2, reaches the
        // Screen.Companion.trimSegment call, and its argument must then be a String.
        switch (this.index) {
            case 0: {
                return StoreBooksDataSource.toPopularBooksPage((StoreRankingBookTitleWithRankingPeriodEntity)obj);
            }
            case 1: {
                return DailyBonusScreenKt.defaultOnEvent((DailyBonusEvent)obj);
            }
            case 2: {
                return ComicReadConfirmationDialogContentScreenKt.spMedalPreviewOnEvent((ComicReadConfirmationViewEvent)obj);
            }
            case 3: {
                return StoreFreeFeatureContainerComposeView.defaultOnItemClicked((StoreBook)obj);
            }
        }
        return Screen.Companion.trimSegment((String)obj);
    }
}
