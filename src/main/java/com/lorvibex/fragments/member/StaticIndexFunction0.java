/*
 * Maps an integer selector to one of four static no-argument functions and exposes them as a
 * Kotlin Function0, whose invoke returns the chosen function's result.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep3DialogKt;
import com.lorvibex.presentation.free.search.top.section.FreemiumSearchTopBarKt;
import com.lorvibex.presentation.mission.ReceiveErrorDialogKt;

import kotlin.jvm.functions.Function0;

public final class StaticIndexFunction0 implements Function0 {
    public final int kind;

    public StaticIndexFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0, 1 and 2 pick their own case. 3 and every other value, negative ones too, run the last
        // branch.
        switch (this.kind) {
            case 0:
                return DeleteAccountFragmentKt.initialConfirmDialogState();
            case 1:
                return ComebackMissionAchieveStep3DialogKt.emptyOnDismiss();
            case 2:
                return FreemiumSearchTopBarKt.emptyOnClick();
            default:
                return ReceiveErrorDialogKt.emptyOnDismiss();
        }
    }
}
