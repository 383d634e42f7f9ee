/*
 * Exposes five composable entry points as one Compose content Function2. The code chosen at
 * construction picks the target, and each call forwards the stored changed value, the composer and
 * the unboxed flags.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.section.LoadMoreIndicatorKt;
import com.lorvibex.presentation.free.search.top.section.PopularKeywordSectionKt;
import com.lorvibex.presentation.freemium.common.footer.component.CoinCountKt;
import com.lorvibex.presentation.newusermission.detail.NewUerMissionDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalCellSectionContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Passed through unchanged on every invocation, ahead of the composer and the per-call flags.
     */
    public final int changed;

    public BonusMedalCellSectionContent(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        // A non-Integer second argument fails this cast; a null one fails the unboxing.
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalCellKt.restartBonusMedalCellListPreview(this.changed, composer, intValue);
            case 1:
                return LoadMoreIndicatorKt.previewLoadMoreIndicator(this.changed, composer, intValue);
            case 2:
                return PopularKeywordSectionKt.previewPopularKeywordSection(this.changed, composer, intValue);
            case 3:
                return CoinCountKt.invokeCoinCountPreview(this.changed, composer, intValue);
            // Codes 4 and up, and all negative codes, land here.
            default:
                return NewUerMissionDetailScreenKt.newUerMissionDetailScreenPreviewContent(this.changed, composer, intValue);
        }
    }
}
