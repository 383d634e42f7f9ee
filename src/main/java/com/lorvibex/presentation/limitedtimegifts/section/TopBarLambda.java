/*
 * Captures a modifier, a title string, a click callback and two flag words, and passes them with
 * the supplied Composer and boxed Integer to
 * LimitedTimeGiftsTopBarKt.recomposeLimitedTimeGiftsTopBar on each invoke.
 */
package com.lorvibex.presentation.limitedtimegifts.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;
    public final int firstFlags;
    public final int secondFlags;

    public TopBarLambda(
            int firstFlags,
            int secondFlags,
            Modifier modifier,
            String title,
            Function0 onClick
    ) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both flag words sit together here, after the callback and before the Composer, to match
        // this callee's parameter order.
        return LimitedTimeGiftsTopBarKt.recomposeLimitedTimeGiftsTopBar(
                this.modifier,
                this.title,
                this.onClick,
                firstFlags,
                secondFlags,
                (Composer) o,
                (Integer) o1
        );
    }
}
