/*
 * Captures a Modifier, a click callback and two flag words, and on invoke forwards them with the
 * supplied Composer and boxed Integer to one of two composables chosen by caseIndex. Both targets
 * take the same parameter order, so only the callee differs between the branches.
 */
package com.lorvibex.presentation.limitedtimegifts.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.newusermission.detail.section.NewUserMissionDetailTopBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two composables; caseIndex selects the target.
public final class ContentSwitchLambda implements Function2 {
    /**
     * Only 0 selects rerenderExpiredContent; every other value, for example 1 or 5, selects
     * NewUserMissionDetailTopBarKt.topBarContent.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * The parameter order is flags first, then caseIndex, then the modifier and callback, which
     * differs from the field order. Positional callers must follow this signature.
     */
    public ContentSwitchLambda(
            int firstFlags,
            int secondFlags,
            int caseIndex,
            Modifier modifier,
            Function0 onClick
    ) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.onClick = onClick;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object result;
        switch (caseIndex) {
            case 0:
                result = LimitedTimeGiftsContentExpiredKt.rerenderExpiredContent(
                        this.modifier,
                        firstFlags,
                        this.onClick,
                        (Composer) o,
                        secondFlags,
                        (Integer) o1
                );
                break;
            default:
                result = NewUserMissionDetailTopBarKt.topBarContent(
                        this.modifier,
                        firstFlags,
                        this.onClick,
                        (Composer) o,
                        secondFlags,
                        (Integer) o1
                );
                break;
        }
        return result;
    }
}
