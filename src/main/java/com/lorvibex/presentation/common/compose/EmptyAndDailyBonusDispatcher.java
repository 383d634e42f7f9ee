/*
 * Keeps a modifier, a content function and two flag ints. On invoke it forwards them with the
 * composer and flags to the empty screen for variant 0, or to the daily bonus button for any other
 * value.
 */
package com.lorvibex.presentation.common.compose;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.DailyBonusButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda that runs one of several calls, chosen by variant.
public final class EmptyAndDailyBonusDispatcher implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final kotlin.Function content;
    public final int changedFlags;
    public final int dirtyFlags;


    @Override
    public final Object invoke(final Object composer, final Object flags) {
        return switch (variant) {
            case 0 -> EmptyScreenKt.invokeEmptyScreen(modifier, (Function2) content, changedFlags, dirtyFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            // Argument order differs from the empty screen call: changedFlags comes before
            // content, and dirtyFlags sits after the composer. Content must be a Function0 here
            // rather than a Function2.
            default -> DailyBonusButtonKt.restartDailyBonusButton(modifier, changedFlags, (Function0) content, (androidx.compose.runtime.Composer) composer, dirtyFlags, (int) flags);
        };
    }


    public EmptyAndDailyBonusDispatcher(final Modifier modifier, final kotlin.Function content, final int changedFlags, final int dirtyFlags, final int n) {
        super();
        variant = n;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.dirtyFlags = dirtyFlags;
    }
}
