/*
 * Bundles ten composable entry points from unrelated feature packages behind one Function2, and
 * the kind captured at construction picks the target. On each invoke the first argument is cast to
 * Composer and the second unboxed from Integer before any branch runs. Both then follow the stored
 * changed value into the chosen function. Instances hold no other state, so repeated invokes with
 * the same arguments reach the same function.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalHeaderKt;
import com.lorvibex.presentation.common.compose.ComicRowForListKt;
import com.lorvibex.presentation.common.compose.component.FreeEpisodeIconKt;
import com.lorvibex.presentation.common.compose.section.TicketStatusKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenKt;
import com.lorvibex.presentation.home.onboard.ads.AdBookListScreenKt;
import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.store.common.component.CampaignTagKt;
import com.lorvibex.presentation.store.common.section.StoreRankingKt;

import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambdaWithInt implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final int changed;

    /**
     * Argument order is changed, then kind; passing them reversed still compiles and quietly
     * routes to a different case.
     */
    public DispatchingComposeLambdaWithInt(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // A null second argument fails on unboxing here, before the switch, whatever kind is set.
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                return BonusMedalConditionDialogCloseButtonKt.invokePreviewCloseButton(this.changed, composer, intValue);
            case 1:
                return BonusMedalHeaderKt.headerReceivedPreviewUpdate(this.changed, composer, intValue);
            case 2:
                return ComicRowForListKt.invokeComicRowForListPreview(this.changed, composer, intValue);
            case 3:
                return FreeEpisodeIconKt.invokeFreeEpisodeIcon(this.changed, composer, intValue);
            case 4:
                return TicketStatusKt.chargingWithPointBackPreviewContent(this.changed, composer, intValue);
            case 5:
                return FreemiumViewerScreenKt.previewFooterForVerticalContent(this.changed, composer, intValue);
            case 6:
                return AdBookListScreenKt.preview(this.changed, composer, intValue);
            case 7:
                return TaskCellKt.previewTaskCell(this.changed, composer, intValue);
            case 8:
                return CampaignTagKt.CampaignTagBlock(this.changed, composer, intValue);
            // Handles kind 9 as well as any unmatched value, like 10 or -2.
            default:
                return StoreRankingKt.previewContent(this.changed, composer, intValue);
        }
    }
}
