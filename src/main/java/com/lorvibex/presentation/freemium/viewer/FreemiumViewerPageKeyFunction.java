/*
 * A stateless Function2 that passes an Integer and a FreemiumViewerPage to pageKey and returns its
 * result.
 */
package com.lorvibex.presentation.freemium.viewer;

import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPage;

import kotlin.jvm.functions.Function2;

public final class FreemiumViewerPageKeyFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A null p1 or p2 passes these casts unchanged.
        return FreemiumViewerKt.pageKey((Integer) p1, (FreemiumViewerPage) p2);
    }
}
