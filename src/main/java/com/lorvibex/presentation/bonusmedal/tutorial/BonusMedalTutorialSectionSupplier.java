/*
 * Routes a no-argument call to one of four value providers picked by a fixed integer selector, and
 * returns that provider's result as is. Selectors 0, 1 and 2 each pick their own provider, and any
 * other value, including negatives, reaches the first-read mission message provider.
 */
package com.lorvibex.presentation.bonusmedal.tutorial;

import com.lorvibex.presentation.comebackmission.detail.section.Step2ClearedSectionKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreenKt;
import com.lorvibex.presentation.freemium.viewer.FirstReadMissionMessageScreenKt;

import kotlin.jvm.functions.Function0;

public final class BonusMedalTutorialSectionSupplier implements Function0 {
    /**
     * Final and set only in the constructor, so a different target needs a new instance.
     */
    public final int selector;

    public BonusMedalTutorialSectionSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BonusMedalTutorialKt.provideTutorialValue();
            case 1:
                return Step2ClearedSectionKt.provideStep2ClearedSectionValue();
            case 2:
                return ComicReadConfirmationDialogContentScreenKt.provideDialogContentScreenValue();
            default:
                return FirstReadMissionMessageScreenKt.provideMissionMessageScreenValue();
        }
    }
}
