/*
 * A stateless Function2 that casts its arguments to r_2 and FreemiumViewerScreenState and returns
 * saveState's result for them.
 */
package com.lorvibex.presentation.freemium.viewer;

import f0.r_2;

import kotlin.jvm.functions.Function2;

public final class SaveStateFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return FreemiumViewerScreenStateKt.saveState((r_2) p1, (FreemiumViewerScreenState) p2);
    }
}
