/*
 * A no-argument function whose result depends on classId. When it is 0, invoke returns
 * previewSomeEventsUnitB(); for any other value, it returns
 * TakeoverTopContentKt.createFirstInputState().
 */
package com.lorvibex.presentation.menu.promotionevents;

import com.lorvibex.presentation.menu.takeover.section.TakeoverTopContentKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PromotionEventsContentLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final /* synthetic */ int classId;

    public /* synthetic */ PromotionEventsContentLambda(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is captured, so classId alone decides which call runs.
        switch (this.classId) {
            case 0:
                return PromotionEventsScreenKt.previewSomeEventsUnitB();
            default:
                return TakeoverTopContentKt.createFirstInputState();
        }
    }
}
