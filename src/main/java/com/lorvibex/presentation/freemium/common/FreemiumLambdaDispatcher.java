/*
 * One Function1 class stands in for three different one-argument callbacks, chosen by the kind
 * fixed at construction. invoke casts its argument to the type that branch expects, forwards it,
 * and returns the target's result.
 */
package com.lorvibex.presentation.freemium.common;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel;
import com.lorvibex.presentation.freemium.viewer.page.recommend.RecommendationComicsKt;

import kotlin.jvm.functions.Function1;

public final class FreemiumLambdaDispatcher implements Function1 {
    public final int kind;

    public FreemiumLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an Integer; an argument of another type throws ClassCastException
                // at the cast.
                return ReadConfirmationEventHandler.returnUnit((Integer) obj);
            case 1:
                return PaymentDialogButtonKt.paymentButtonPreviewOnClick((PaymentInfo) obj);
            // Every kind other than 0 or 1 lands here, so a value such as 2, 5 or -1 routes to the
            // recommendation callback and expects a
            // FreemiumViewerLastPageForMedalLastEpisodeUiModel.
            default:
                return RecommendationComicsKt.lastPageUiModelCallback((FreemiumViewerLastPageForMedalLastEpisodeUiModel) obj);
        }
    }
}
