/*
 * Captures a uiState and an onEvent callback. It relays them, together with an Integer position
 * and a ComebackMissionRecommendedTitle from each call, to onTertiaryRecommendedTitleClick and
 * returns what that call produces.
 */
package com.lorvibex.presentation.comebackmission.detail;

import com.lorvibex.domain.model.ComebackMissionRecommendedTitle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComebackMissionTitleItemTertiaryHandler implements Function2 {
    public final Function1 onEvent;
    public final ComebackMissionDetailUiState uiState;

    public ComebackMissionTitleItemTertiaryHandler(ComebackMissionDetailUiState uiState, Function1 onEvent) {
        this.onEvent = onEvent;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComebackMissionDetailScreenKt$ComebackMissionDetailScreen$2.onTertiaryRecommendedTitleClick(
            this.onEvent,
            this.uiState,
            ((Integer) obj).intValue(),
            (ComebackMissionRecommendedTitle) obj2
        );
    }
}
