/*
 * Captures a uiState and an onEvent callback. When invoked with an Integer and a
 * ComebackMissionRecommendedTitle, it forwards all four to onPrimaryRecommendedTitleClick and
 * returns that result.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.domain.model.ComebackMissionRecommendedTitle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComebackMissionTitleItemPrimaryHandler implements Function2 {
    public final Function1 onEvent;
    public final ComebackMissionDetailUiState uiState;

    public ComebackMissionTitleItemPrimaryHandler(ComebackMissionDetailUiState uiState, Function1 onEvent) {
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComebackMissionDetailScreenKt$ComebackMissionDetailScreen$2.onPrimaryRecommendedTitleClick(
            this.onEvent,
            this.uiState,
            ((Integer) obj).intValue(),
            (ComebackMissionRecommendedTitle) obj2
        );
    }
}
