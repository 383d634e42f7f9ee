/*
 * Stores three untyped values and an int, and when called with a Composer and an int forwards them
 * to one of two composables chosen by kind. Each branch casts the stored values to the types its
 * target needs, so the values must match the kind. A mismatch throws ClassCastException on invoke
 * rather than at construction.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import com.lorvibex.presentation.menu.takeover.TakeoverUiState;
import com.lorvibex.presentation.menu.takeover.section.TakeoverTopContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind 0 targets the detail banner, otherwise the takeover top content
public final class FreemiumComicBannerOrTakeoverLambda implements Function2 {
    /**
     * 0 selects the detail banner, and any other value, such as 1 or 5, selects the takeover top
     * content.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Kind is the last parameter, and the three objects are stored as given with no type check at
     * this point.
     */
    public FreemiumComicBannerOrTakeoverLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer mergedComposer = (androidx.compose.runtime.Composer) composerArg;
        int self = (Integer) changedArg;

        switch (kind) {
            case 0:
            // For example, kind 0 built with ("a", "b", action, 3) calls bannerRecompose("a", "b",
            // action, 3, composer, self).
            return FreemiumComicDetailBannerKt.bannerRecompose(
                    (String)first,
                    (String)second,
                    (Function0) third,
                    changed,
                    mergedComposer,
                    self
            );
            // Here first must be a TakeoverUiState, second a Function1 and third a Modifier.
            default:
                return TakeoverTopContentKt.invokeTakeoverTopContent(
                        (TakeoverUiState) first,
                        (Function1) second,
                        (androidx.compose.ui.Modifier) third,
                        changed,
                        mergedComposer,
                        self
                );
        }

    }
}
