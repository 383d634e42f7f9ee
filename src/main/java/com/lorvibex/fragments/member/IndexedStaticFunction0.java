/*
 * Exposes seven static no-argument functions through one Kotlin Function0 class that holds only an
 * integer selector, so no captured object is needed. invoke returns the chosen function's result
 * unchanged.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalReceiveButtonKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCardKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;
import com.lorvibex.presentation.freemium.viewer.page.recommend.FreemiumViewerLastPageForMedalLastEpisodePageKt;
import com.lorvibex.presentation.menu.promotionevents.section.PromotionEventsItemKt;
import com.lorvibex.presentation.store.common.component.TagItemKt;

import kotlin.jvm.functions.Function0;

public final class IndexedStaticFunction0 implements Function0 {
    /**
     * Fixed at construction. Values 0 to 5 choose their own case, and any other int, including
     * negatives, runs the last one.
     */
    public final int kind;

    public IndexedStaticFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No cast happens here, so unlike the object-holding variants an out-of-range selector
        // cannot fail; it just runs the default case.
        switch (this.kind) {
            case 0:
                return DeleteAccountFragmentKt.initialDeleteAccountState();
            case 1:
                return BonusMedalReceiveButtonKt.previewOnClick();
            case 2:
                return DailyBonusItemCardKt.emptyOnClick();
            case 3:
                return LastPageKt.noOpCallback();
            case 4:
                return FreemiumViewerLastPageForMedalLastEpisodePageKt.emptyLongCallback();
            case 5:
                return PromotionEventsItemKt.emptyOnClick();
            default:
                return TagItemKt.emptyOnClick();
        }
    }
}
