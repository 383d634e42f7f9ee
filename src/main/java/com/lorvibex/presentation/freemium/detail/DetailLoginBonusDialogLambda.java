/*
 * Defers a confirm or selection callback until a no-argument invoke, and the stored variant
 * chooses the path. Variant 0 confirms using a saving-time item on the comic detail screen, 1
 * confirms going to the login bonus from the viewer, and any other value reports a store content
 * selection.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.store.booklist.StoreTitleContent;
import com.lorvibex.presentation.store.booklist.section.StoreBookDetailItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.ActionHolder;

public final class DetailLoginBonusDialogLambda implements Function0 {
    public final int variant;
    /**
     * Declared as ActionHolder, yet cast to Function2 for variants 0 and 1 and to Function1 for
     * the rest, so the object must implement whichever one its variant needs.
     */
    public final ActionHolder target;
    public final Object argument;

    public DetailLoginBonusDialogLambda(ActionHolder target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchUseSavingTimeItemConfirm((Function2) this.target, (FreemiumComicDetailScreenDialogMessage.UseSavingTimeItem) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.confirmNavigateToLoginBonus((Function2) this.target, (FreemiumViewerScreenDialogMessage.NavigateToLoginBonus) this.argument);
            default:
                return StoreBookDetailItemKt.invokeOnContentSelected((Function1) this.target, (StoreTitleContent) this.argument);
        }
    }
}
