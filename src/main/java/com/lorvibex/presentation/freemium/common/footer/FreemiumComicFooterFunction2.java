/*
 * Casts its two arguments to B_2 and Offset, in that order, and returns the result of the footer's
 * nested transform helper for them; other argument types throw ClassCastException.
 */
package com.lorvibex.presentation.freemium.common.footer;

import B0.B_2;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function2;

public final class FreemiumComicFooterFunction2
implements Function2 {
    public FreemiumComicFooterFunction2() {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return FreemiumComicFooterKt$FreemiumComicFooter$1$2$1$1.transform((B_2)object, (Offset)object2);
    }
}
