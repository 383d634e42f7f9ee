/*
 * Wraps one stored Function0 and, when invoked, passes it to one of two helpers chosen by kind,
 * returning that helper's result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import com.lorvibex.presentation.home.genrefeature.common.section.FeatureHeaderKt;

import kotlin.jvm.functions.Function0;

// Shared lambda body; kind selects which target is invoked
public final class DescriptionOrFeatureHeaderLambda implements Function0 {
    /**
     * 0 routes to DescriptionKt.invokeCallback, and every other value routes to
     * FeatureHeaderKt.runAllowClick.
     */
    public final int kind;

    public final Function0 action;

    /**
     * Callers pass the action first and the kind second.
     */
    public DescriptionOrFeatureHeaderLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
               return DescriptionKt.invokeCallback(action);
            default:
                return FeatureHeaderKt.runAllowClick(action);
        }
    }
}
