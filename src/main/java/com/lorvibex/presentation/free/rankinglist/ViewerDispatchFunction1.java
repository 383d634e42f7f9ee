/*
 * Adapts three callbacks onto Kotlin's one-argument function interface, each pairing a captured
 * object with the call argument. In case 1 the captured object is the View and the argument the
 * Context. In the other cases the captured object is the view model that receives the argument.
 */
package com.lorvibex.presentation.free.rankinglist;

import android.content.Context;
import android.view.View;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenKt;
import com.lorvibex.presentation.store.common.ApiExecutionState;
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

import kotlin.jvm.functions.Function1;

// Shared lambda class; caseId selects which body runs against the captured receiver.
public final class ViewerDispatchFunction1 implements Function1 {
    public final int caseId;
    public final Object receiver;

    public ViewerDispatchFunction1(Object obj, int caseId) {
        this.caseId = caseId;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        Object receiver = this.receiver;
        // Any caseId other than 0 or 1 goes to BaseStoreBooksViewModel, so the receiver must then
        // be that view model.
        switch (caseId) {
            case 0:
                return FreeRankingListViewModel.onLoading((FreeRankingListViewModel) receiver, (FreeRankingListViewModel.State.Loading) obj);
            case 1:
                return FreemiumViewerScreenKt.wrapViewInFrameLayout((Context) obj, (View) receiver);
            default:
                return BaseStoreBooksViewModel.onFetchStateChanged((BaseStoreBooksViewModel) receiver, (ApiExecutionState) obj);
        }
    }
}
