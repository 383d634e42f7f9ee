/*
 * Defers rendering of either the comic-detail dialog screen or the viewer-opened message screen
 * until the composition runtime calls invoke. The constructor captures the message, a callback and
 * a stored flags value. invoke unboxes the incoming Integer and passes both ints along with the
 * casts its variant requires.
 */
package com.lorvibex.presentation.freemium.detail;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.viewer.ViewerOpenedMessageScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.ActionHolder;
import messages.ViewerOpenedMessages;

public final class DetailMessageDialogComposableLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final ActionHolder second;
    public final int changedFlags;

    public DetailMessageDialogComposableLambda(Object first, ActionHolder second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // A null change value fails here with NullPointerException.
        int intValue = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.invokeDialogScreenAgain((FreemiumComicDetailScreenDialogMessage) this.first, (Function2) this.second, this.changedFlags, composer, intValue);
            // Every variant except 0 lands here, and the callback is cast to Function1 instead of
            // Function2.
            default:
                return ViewerOpenedMessageScreenKt.updateViewerOpenedMessageScreen((ViewerOpenedMessages) this.first, (Function1) this.second, this.changedFlags, composer, intValue);
        }
    }
}
