/*
 * Funnels eleven composable entry points through one Compose content Function2. The
 * construction-time code chooses the target, and every invoke() forwards the stored changed value,
 * the composer and the unboxed flags, returning the target's result. The default branch takes
 * every code not listed, so a new entry point needs its own case above it.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.fragments.menu.compose.list.component.ComingSoonCellKt;
import com.lorvibex.presentation.common.compose.ProgressDialogKt;
import com.lorvibex.presentation.common.compose.component.SerializationDayIconKt;
import com.lorvibex.presentation.common.compose.section.TicketStatusKt;
import com.lorvibex.presentation.dailybonus.ReceiveItemsScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.BeginningEpisodeFreeTagKt;
import com.lorvibex.presentation.menu.takeover.TakeoverScreenKt;
import com.lorvibex.presentation.menu.ticketitem.TicketItemScreenKt;
import com.lorvibex.presentation.store.common.component.FreeTagKt;
import com.lorvibex.presentation.store.detail.section.OtherVolumesKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalTagContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Captured once and passed as the first argument to every target.
     */
    public final int changed;

    public BonusMedalTagContent(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        // A null or non-Integer flags argument fails here, before any target is reached.
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalHeaderKt.headerEnablePreviewUpdate(this.changed, composer, intValue);
            case 1:
                return ProgressDialogKt.previewProgressDialog(this.changed, composer, intValue);
            case 2:
                return SerializationDayIconKt.invokeSerializationDayIcon(this.changed, composer, intValue);
            case 3:
                return TicketStatusKt.chargedWithHelpPreviewContent(this.changed, composer, intValue);
            case 4:
                return ReceiveItemsScreenKt.invokeReceiveItemsScreenPreview(this.changed, composer, intValue);
            case 5:
                return BeginningEpisodeFreeTagKt.invokeBeginningEpisodeFreeTag(this.changed, composer, intValue);
            case 6:
                return TakeoverScreenKt.invokePreviewTakeoverScreenPartialCompleted(this.changed, composer, intValue);
            case 7:
                return TicketItemScreenKt.TicketItemScreenPreviewEntry(this.changed, composer, intValue);
            case 8:
                return FreeTagKt.FreeTagBlock(this.changed, composer, intValue);
            case 9:
                return OtherVolumesKt.restartOtherVolumesPreview(this.changed, composer, intValue);
            // Codes 10 and up, and negative codes, reach here; code 10 and code 42 both call
            // invokePreviewComingSoonCell().
            default:
                return ComingSoonCellKt.invokePreviewComingSoonCell(this.changed, composer, intValue);
        }
    }
}
