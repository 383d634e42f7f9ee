/*
 * Wraps a no-argument function whose int, fixed at construction, picks one of six parameterless
 * static functions to call, and invoke returns that function's result unchanged. The targets live
 * in several unrelated packages, so one class covers callbacks for all of them.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep3DialogKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.GetSpMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContentKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketDialogContentKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;

import kotlin.jvm.functions.Function0;

public final class DispatchingComposeFunction0 implements Function0 {
    // Selects which function this lambda forwards to.
    public final int kind;

    public DispatchingComposeFunction0(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return HasReceivedBonusMedalButtonKt.hasReceivedBonusMedalButtonOnClick();
            case 1:
                return ComebackMissionAchieveStep3DialogKt.noOpAction5();
            case 2:
                return GetSpMedalDialogButtonKt.noOpPreviewCallback();
            case 3:
                return ComicReadConfirmationMedalDialogContentKt.onSpMedalPreviewDismiss();
            case 4:
                return ComicReadConfirmationTicketDialogContentKt.noOpTicketPreviewAction();
            default:
                return MissionTaskProgressMessageScreenKt.previewThreeEmptyAction();
        }
    }
}
