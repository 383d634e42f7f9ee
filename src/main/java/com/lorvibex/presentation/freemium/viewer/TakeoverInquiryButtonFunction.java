/*
 * A Function2 that takes a Composer and an Integer at call time and forwards them, after a
 * captured action and changed value, to one of two restartComposable helpers chosen by variant.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.presentation.menu.takeover.section.TakeoverInquiryButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TakeoverInquiryButtonFunction implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int changed;

    /**
     * Constructor order is changed, variant, action, different from the field order.
     */
    public TakeoverInquiryButtonFunction(int changed, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Both casts run before the switch, so a wrong p1 type or a null p2 throws whatever the
        // variant is.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = (Integer) p2;
        switch (variant) {
            case 0:
                // Variant 0 goes to FirstReadMissionMessageScreenKt; any other value goes to
                // TakeoverInquiryButtonKt with the same four arguments.
                return FirstReadMissionMessageScreenKt.restartComposable(this.action, this.changed, composer, intValue);
            default:
                return TakeoverInquiryButtonKt.restartComposable(this.action, this.changed, composer, intValue);
        }
    }
}
