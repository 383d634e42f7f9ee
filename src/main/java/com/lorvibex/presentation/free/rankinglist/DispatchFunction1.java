/*
 * Bridges four one-argument callbacks from different presentation classes onto Kotlin's
 * single-argument function interface. Each call passes both the captured owner and the call
 * argument to a static method on the owner's class, and that method's result is returned
 * unchanged.
 */
package com.lorvibex.presentation.free.rankinglist;

import com.lorvibex.presentation.common.ranking.RankingComicUiModel;
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel;
import com.lorvibex.presentation.menu.login.LoginViewModel;
import com.lorvibex.presentation.store.top.StoreRecommendationBooksBindableItem;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseId selects which body runs against the captured receiver.
public final class DispatchFunction1 implements Function1 {
    public final int caseId;
    public final Object receiver;

    public DispatchFunction1(Object obj, int caseId) {
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's expected type depends on the case: a RankingComicUiModel for 0, a String
        // for 1 and 3, a Throwable for 2. A mismatch throws ClassCastException, and any value
        // other than 0 to 2 reaches the default.
        switch (this.caseId) {
            case 0:
                return FreeRankingListFragment.openComicDetail((FreeRankingListFragment) this.receiver, (RankingComicUiModel) obj);
            case 1:
                return FreemiumCommentsViewModel.likeCommentCompletable((FreemiumCommentsViewModel) this.receiver, (String) obj);
            case 2:
                return LoginViewModel.onTwitterLoginFailure((LoginViewModel) this.receiver, (Throwable) obj);
            default:
                return StoreRecommendationBooksBindableItem.handleBookItemClicked((StoreRecommendationBooksBindableItem) this.receiver, (String) obj);
        }
    }
}
