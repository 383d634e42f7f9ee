/*
 * Adapts FreemiumViewerViewModel.toHashtag to Function1. invoke casts its argument to String, so
 * an argument of any other type throws ClassCastException.
 */
package com.lorvibex.presentation.freemium.viewer;

import kotlin.jvm.functions.Function1;

public final class ViewModelTitleFunction1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return FreemiumViewerViewModel.toHashtag((String) obj);
    }
}
