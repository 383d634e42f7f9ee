/*
 * Maps an integer selector to one of five static no-argument functions behind a Kotlin Function0.
 * It holds no captured object, so any selector value runs without a cast.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.presentation.bonusmedal.message.BonusMedalMessageScreenKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerBeforeAchievementKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskUpdateMessageScreenKt;

import kotlin.jvm.functions.Function0;

public final class StaticIndexFunction1 implements Function0 {
    public final int kind;

    public StaticIndexFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 to 3 are explicit. 4 and any other int, such as -1 or 10, run the final branch, so an
        // unexpected selector still returns a result instead of throwing.
        switch (this.kind) {
            case 0:
                return DeleteAccountFragmentKt.initialErrorDialogState();
            case 1:
                return BonusMedalMessageScreenKt.emptyOnClick();
            case 2:
                return ComicReadConfirmationMedalDialogContentKt.emptyOnClick();
            case 3:
                return BonusMedalBannerBeforeAchievementKt.emptyOnClick();
            default:
                return MissionTaskUpdateMessageScreenKt.emptyOnDismiss();
        }
    }
}
