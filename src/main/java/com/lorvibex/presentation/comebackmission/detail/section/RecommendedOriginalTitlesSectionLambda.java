/*
 * Casts its two arguments to Integer and ComebackMissionRecommendedTitle and returns the result of
 * ComposableSingletons$RecommendedOriginalTitlesSectionKt$1.a on them; any other argument types
 * throw ClassCastException.
 */
package com.lorvibex.presentation.comebackmission.detail.section;

import com.lorvibex.domain.model.ComebackMissionRecommendedTitle;

import kotlin.jvm.functions.Function2;

public final class RecommendedOriginalTitlesSectionLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$RecommendedOriginalTitlesSectionKt$1.a((Integer) obj,
                (ComebackMissionRecommendedTitle) obj2);
    }
}
