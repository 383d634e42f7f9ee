/*
 * A Function2 that casts its two untyped arguments to f0.r_2 and FreemiumComicDetailScreenState
 * and returns Companion.saveState's result. Wrong argument types throw ClassCastException.
 */
package com.lorvibex.presentation.freemium.detail;

import kotlin.jvm.functions.Function2;

public final class ScreenStateCompanionInvoker implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object screenState) { return FreemiumComicDetailScreenState.Companion.saveState((f0.r_2) saverScope, (FreemiumComicDetailScreenState) screenState); }
}
