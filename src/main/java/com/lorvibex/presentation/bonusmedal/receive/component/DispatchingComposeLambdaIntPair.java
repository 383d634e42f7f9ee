/*
 * Forwards a call taking a Composer and a boxed int to one of five static functions. Each is given
 * the stored changed value first, then the Composer, then the unboxed int. The kind given at
 * construction fixes which function runs, and the callee's result is returned as is.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.DailyBonusButtonKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.store.common.section.StoreTopBarKt;
import com.lorvibex.presentation.store.detail.section.StoreContentDetailHeaderKt;

import kotlin.jvm.functions.Function2;

public final class DispatchingComposeLambdaIntPair implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final int changed;

    /**
     * Parameter order is changed then kind, the reverse of field order; both are ints, so swapping
     * them compiles and silently picks another branch.
     */
    public DispatchingComposeLambdaIntPair(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                return HasReceivedBonusMedalButtonKt.hasReceivedBonusMedalButtonContent(this.changed, composer, intValue);
            case 1:
                return DailyBonusButtonKt.invokePreviewDailyBonusButton(this.changed, composer, intValue);
            case 2:
                return MissionTaskProgressMessageScreenKt.previewOneRecompose(this.changed, composer, intValue);
            case 3:
                return StoreTopBarKt.invokeStoreTopBarPreview(this.changed, composer, intValue);
            // Reached for kind 4 and also for any value outside 0 to 3.
            default:
                return StoreContentDetailHeaderKt.invokeStoreContentDetailHeaderPreview(this.changed, composer, intValue);
        }
    }
}
