/*
 * Holds a variant and a changed value and, on invoke(composer, flags), calls one of nine recompose
 * functions. It passes changed first, then the composer cast from the first argument, then the
 * unboxed int from the second. The chosen function's result is returned as is. The two final
 * fields make each instance a fixed route to one target, so a different target needs a new
 * instance.
 */
package com.lorvibex.presentation.bonusmedal.message.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalReceiveButtonKt;
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalReceiveConfirmDialogKt;
import com.lorvibex.presentation.common.compose.EmptyScreenKt;
import com.lorvibex.presentation.common.compose.component.MediumSavingTimeItemIconKt;
import com.lorvibex.presentation.dailybonus.ReceiveItemsScreenKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCardKt;
import com.lorvibex.presentation.menu.promotionevents.section.PromotionEventsItemKt;
import com.lorvibex.presentation.menu.ticketitem.component.TicketItemHistoryItemKt;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class BonusMedalReceiveItemRenderer implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The constructor order is (changed, variant), the reverse of the field declaration. Mixing
     * them up would, for example, turn changed 0 and variant 5 into a call to
     * PortraitBonusMedalReceiveHeader with changed 5.
     */
    public BonusMedalReceiveItemRenderer(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // The flags must be a non-null Integer.
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return PortraitBonusMedalReceiveHeaderKt.recomposePortraitBonusMedalReceiveHeader(changed, composer, intValue);
            case 1:
                return BonusMedalReceiveButtonKt.recomposeBonusMedalReceiveButton(changed, composer, intValue);
            case 2:
                return BonusMedalReceiveConfirmDialogKt.recomposeBonusMedalReceiveConfirmDialog(changed, composer, intValue);
            case 3:
                return EmptyScreenKt.recomposeEmptyScreen(changed, composer, intValue);
            case 4:
                return MediumSavingTimeItemIconKt.recomposeMediumSavingTimeItemIcon(changed, composer, intValue);
            case 5:
                return ReceiveItemsScreenKt.recomposeReceiveItemsScreen(changed, composer, intValue);
            case 6:
                return DailyBonusItemCardKt.recomposeDailyBonusItemCard(changed, composer, intValue);
            case 7:
                return PromotionEventsItemKt.recomposePromotionEventsItem(changed, composer, intValue);
            // Variant 8 and all unmatched values, such as 9 or -1, recompose
            // TicketItemHistoryItem.
            default:
                return TicketItemHistoryItemKt.recomposeTicketItemHistoryItem(changed, composer, intValue);
        }
    }
}
