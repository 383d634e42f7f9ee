/*
 * Captures a uiState and an onEvent callback. Each call passes them, with the unboxed Integer and
 * the ComebackMissionRecommendedTitle it receives, to onSecondaryRecommendedTitleClick and returns
 * the result.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.domain.model.ComebackMissionRecommendedTitle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComebackMissionTitleItemSecondaryHandler implements Function2 {
    public final Function1 onEvent;
    public final ComebackMissionDetailUiState uiState;

    public ComebackMissionTitleItemSecondaryHandler(ComebackMissionDetailUiState uiState, Function1 onEvent) {
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComebackMissionDetailScreenKt$ComebackMissionDetailScreen$2.onSecondaryRecommendedTitleClick(
            this.onEvent,
            this.uiState,
            ((Integer) obj).intValue(),
            (ComebackMissionRecommendedTitle) obj2
        );
    }
}
