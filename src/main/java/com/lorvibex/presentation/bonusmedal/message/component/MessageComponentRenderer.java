/*
 * Sends each invoke(composer, flags) call to one of five recompose functions picked by variant.
 * Each receives the stored changed value, the composer and the unboxed flags, and its result is
 * returned unchanged. Both fields are final, so one instance always targets the same function.
 */
package com.lorvibex.presentation.bonusmedal.message.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.CloseDateIconKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.home.toptenranking.section.RankingItemKt;
import com.lorvibex.presentation.store.freefeature.section.StoreFreeFeatureDetailItemKt;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class MessageComponentRenderer implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Takes changed before variant, the reverse of the field order.
     */
    public MessageComponentRenderer(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return BonusMedalReceiveCellKt.recomposeBonusMedalReceiveCell(changed, composer, intValue);
            case 1:
                return CloseDateIconKt.recomposeCloseDateIcon(changed, composer, intValue);
            case 2:
                return PaymentDialogButtonKt.recomposePaymentDialogButton(changed, composer, intValue);
            case 3:
                return RankingItemKt.recomposeRankingItem(changed, composer, intValue);
            // Covers variant 4 and any unlisted value, so -1 also ends up recomposing
            // StoreFreeFeatureDetailItem.
            default:
                return StoreFreeFeatureDetailItemKt.recomposeStoreFreeFeatureDetailItem(changed, composer, intValue);
        }
    }
}
