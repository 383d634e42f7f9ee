/*
 * Stands for one of three no-argument functions picked by mode and returns that function's result.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section;

import com.lorvibex.presentation.freemium.viewer.page.WebtoonLastPageKt;
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; mode selects which no-argument function it stands for.
public final class SwitchedSellDialogFunction0
implements Function0 {
    public final int $mode;

    @Override
    public final Object invoke() {
        // Mode 0 falls through to the sell dialog preview dismiss, 1 calls
        // WebtoonLastPageKt.noOpActionSeven, and any other value calls
        // NewUserMissionAchievementScreenKt.emptyAction.
        switch (this.$mode) {
            default: {
                return NewUserMissionAchievementScreenKt.emptyAction();
            }
            case 1: {
                return WebtoonLastPageKt.noOpActionSeven();
            }
            case 0: 
        }
        return ComicReadConfirmationSellDialogContentKt.handlePreviewSellDismiss();
    }

    public SwitchedSellDialogFunction0(int n) {
        this.$mode = n;
    }
}
