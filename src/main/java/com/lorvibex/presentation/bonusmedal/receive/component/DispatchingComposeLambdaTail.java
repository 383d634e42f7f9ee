/*
 * Forwards a Function2 call to one of five static functions picked by the kind set at
 * construction, and returns that function's result unchanged. Each receives the stored changed
 * value, then the Composer cast from the first argument, then the unboxed second argument.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.NormalHelpIconKt;
import com.lorvibex.presentation.common.compose.component.TicketNotificationOffIconKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusProgressKt;
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterKt;

import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambdaTail implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Never examined here; it only travels to the selected target as its first argument.
     */
    public final int changed;

    public DispatchingComposeLambdaTail(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Kinds 0 to 3 map to their own cases; 4 and any other value, such as 7, fall into
        // default.
        switch (kind) {
            case 0:
                return HasUsedFreeMedalButtonKt.hasUsedFreeMedalButtonContent(this.changed, composer, intValue);
            case 1:
                return NormalHelpIconKt.recomposeNormalHelpIcon(this.changed, composer, intValue);
            case 2:
                return TicketNotificationOffIconKt.invokeTicketNotificationOffIcon(this.changed, composer, intValue);
            case 3:
                return DailyBonusProgressKt.previewDailyBonusProgress5Content(this.changed, composer, intValue);
            default:
                return FreemiumComicFooterKt.previewForBonusMedal(this.changed, composer, intValue);
        }
    }
}
