/*
 * Holds an int chosen at construction and, on each invoke with no arguments, calls one of four
 * parameterless static functions from different packages and returns its result.
 */
package com.lorvibex.presentation.bonusmedal.receive.component;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalHeaderKt;
import com.lorvibex.presentation.common.compose.ComicRowForListKt;
import com.lorvibex.presentation.freemium.viewer.page.WebtoonLastPageKt;

import kotlin.jvm.functions.Function0;

public final class DispatchingComposeLambda0 implements Function0 {
    // Selects which function this lambda forwards to.
    public final int kind;

    public DispatchingComposeLambda0(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return BonusMedalConditionDialogCloseButtonKt.previewCloseButtonClickHandler();
            case 1:
                return BonusMedalHeaderKt.noOpHeaderReceivedAction();
            case 2:
                return ComicRowForListKt.invokeComicRowForListPreviewAction();
            default:
                return WebtoonLastPageKt.noOpActionThirteen();
        }
    }
}
