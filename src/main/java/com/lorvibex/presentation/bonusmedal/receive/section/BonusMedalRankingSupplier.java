/*
 * A Function0 that runs one of two parameterless static functions: code 0 selects
 * previewOnCellDismiss(), and every other code selects noOpAction().
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.home.toptenranking.section.RankingItemKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalRankingSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalRankingSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnCellDismiss();
            // Any nonzero code, such as 1 or 5, takes this branch.
            default:
                return RankingItemKt.noOpAction();
        }
    }
}
