/*
 * Puts three parameterless static functions behind one Function0: the constructor fixes an integer
 * code, and invoke() runs the matching function and returns its value.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievementKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalBannerSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalBannerSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalHeaderKt.noOpHeaderEnableAction();
            case 1:
                return BonusMedalBannerAfterAchievementKt.ignoreAchievement1Click();
            // Every code except 0 and 1 reaches this branch; for example, code 5 calls
            // noOpCallback2().
            default:
                return LastPageKt.noOpCallback2();
        }
    }
}
