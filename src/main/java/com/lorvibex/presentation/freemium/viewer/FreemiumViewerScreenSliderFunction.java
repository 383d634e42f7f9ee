/*
 * A Function2 taking a Composer and an Integer at call time and forwarding them, after the five
 * values captured at construction, to restartComposable.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreemiumViewerScreenSliderFunction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes changed and defaults first, while restartComposable receives them
     * after modifier, text and onClick.
     */
    public FreemiumViewerScreenSliderFunction(int changed, int defaults, androidx.compose.ui.Modifier modifier, String text, Function0 onClick) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Unboxing a null p2 throws NullPointerException; a non-Integer p2 throws
        // ClassCastException.
        int intValue = (Integer) p2;
        // Argument order is modifier, text, onClick, changed, defaults, composer, then the unboxed
        // int.
        return FreemiumViewerScreenKt.restartComposable(this.modifier, this.text, this.onClick, this.changed, this.defaults, composer, intValue);
    }
}
