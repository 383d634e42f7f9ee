/*
 * Selects among five recompose functions by variant and calls the chosen one with the stored
 * changed value, the composer from the first argument and the int from the second, returning
 * whatever it returns.
 */
package com.lorvibex.presentation.bonusmedal.message.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.section.TicketStatusKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenKt;
import com.lorvibex.presentation.menu.takeover.TakeoverScreenKt;
import com.lorvibex.presentation.store.booklist.section.StoreTitleDetailHeaderKt;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class PortraitMessageContentRenderer implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Note the (changed, variant) argument order, opposite to how the fields are declared.
     */
    public PortraitMessageContentRenderer(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException before any dispatch.
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return PortraitBonusMedalMessageTitleKt.recomposePortraitBonusMedalMessageTitle(changed, composer, intValue);
            case 1:
                return TicketStatusKt.recomposeTicketStatusPreview(changed, composer, intValue);
            case 2:
                return FreemiumViewerScreenKt.recomposeFreemiumViewerScreenPreview(changed, composer, intValue);
            case 3:
                return TakeoverScreenKt.recomposeTakeoverScreen(changed, composer, intValue);
            // The default branch catches variant 4 and every other unmatched value.
            default:
                return StoreTitleDetailHeaderKt.recomposeStoreTitleDetailHeader(changed, composer, intValue);
        }
    }
}
