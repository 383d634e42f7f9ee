/*
 * Two stateless one-argument callbacks share this class. Unlike the other selector classes here,
 * it captures no receiver, so only caseId and the argument decide the result.
 */
package com.lorvibex.presentation.free.rankinglist;

import com.lorvibex.presentation.home.genrefeature.common.BookTitle;
import com.lorvibex.presentation.store.common.section.AuthorTitlesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared lambda class; caseId selects which body runs.
public final class UnitOrTitleFunction1 implements Function1 {

    public final int caseId;

    public UnitOrTitleFunction1(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a Unit, any other value a BookTitle.
        switch (this.caseId) {
            case 0:
                return FreeRankingListViewModel.alwaysTrue((Unit) obj);
            default:
                return AuthorTitlesKt.ignoreItemClick((BookTitle) obj);
        }
    }
}
