/*
 * Carries only a variant and, on invoke, calls one of five no-argument helpers and returns its
 * result, so it needs no captured state. Variants 0 to 3 each pick their own helper, and 4 or any
 * other value falls through to the last page's noOpCallback1.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ComicReadConfirmationDialogCancelButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadSpMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellDialogContentKt;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class DialogAndPageDispatcher implements Function0 {
    /**
     * The only field; with no captured values, two instances with equal variants call the same
     * helper.
     */
    public final int variant;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> ProgressDialogKt.emptyCallback();
            case 1 -> ComicReadConfirmationDialogCancelButtonKt.invokePreviewAction();
            case 2 -> ReadSpMedalDialogButtonKt.previewSpMedalOnClick();
            case 3 -> ComicReadConfirmationSellDialogContentKt.handlePreviewPointBackDismiss();
            default -> LastPageKt.noOpCallback1();
        };
    }


    public DialogAndPageDispatcher(final int variant) {
        super();
        this.variant = variant;
    }
}
