/*
 * Keeps a target object, an int and a mode, and on each call with a Composer and an Integer passes
 * them to one of three composable functions.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPage;
import com.lorvibex.presentation.freemium.viewer.page.LastPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; mode selects the composable to call again.
public final class SwitchedFunction2 implements Function2 {
    /**
     * Its type depends on mode: a FreemiumViewerLastPage for the default branch and a Function0
     * for modes 0 and 1; a mismatch only fails, with ClassCastException, at invoke.
     */
    public final Object $function;
    public final int $mode;
    public final int $param_int;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Mode 0 falls through to the cancel button below, 1 renders the medal button, and any
        // other value goes to the last page preview.
        switch (this.$mode) {
            default: {
                return LastPageKt.recomposePreviewLastPage((FreemiumViewerLastPage)this.$function, this.$param_int, (Composer)object, (Integer)object2);
            }
            case 1: {
                return ReadSpMedalDialogButtonKt.renderReadSpMedalDialogButton((Function0)this.$function, this.$param_int, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return ComicReadConfirmationDialogCancelButtonKt.invokeCancelButton((Function0)this.$function, this.$param_int, (Composer)object, (Integer)object2);
    }

    /**
     * The int comes before the mode, so new SwitchedFunction2(x, 5, 1) stores param_int 5 and mode
     * 1.
     */
    public SwitchedFunction2(Object object, int n, int n2) {
        this.$mode = n2;
        this.$function = object;
        this.$param_int = n;
    }
}
