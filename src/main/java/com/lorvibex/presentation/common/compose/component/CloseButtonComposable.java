/*
 * Captures an untyped target, a Function and an int, then acts as a two-argument function over a
 * Composer and a boxed int. Everything is forwarded to one of two helpers chosen by the variant.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.shortvideo.ShortVideoScreenKt;
import com.lorvibex.presentation.shortvideo.ShortVideoUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class CloseButtonComposable implements Function2 {
    public final int variant;
    public final Object target;
    public final Function action;
    public final int value;

    /**
     * Nothing checks that target and action match the variant. Variant 0 needs a Modifier and a
     * Function0, and any other value needs a ShortVideoUiState and a Function1. A mismatch fails
     * with ClassCastException, but only when invoke runs.
     */
    public CloseButtonComposable(Object target, Function action, int value, int variant) {
        this.variant = variant;
        this.target = target;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object captured = this.target;
        Function capturedAction = this.action;
        int value = this.value;
        switch (this.variant) {
            case 0:
                Composer buttonComposer = (Composer) composerObject;
                return DialogCloseGrayButtonKt.invokeDialogCloseGrayButtonLambda((Modifier) captured, (Function0) capturedAction, value, buttonComposer, ((Integer) changedObject).intValue());
            default:
                return ShortVideoScreenKt.recomposeShortVideoPagerLambda((ShortVideoUiState) captured, (Function1) capturedAction, value, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
