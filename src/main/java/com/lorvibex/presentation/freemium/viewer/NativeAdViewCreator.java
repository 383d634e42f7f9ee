/*
 * Adapts createAdFrameLayout to a one-argument function whose argument must be a Context.
 */
package com.lorvibex.presentation.freemium.viewer;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class NativeAdViewCreator implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return NativeAdViewKt.createAdFrameLayout((Context) obj);
    }
}
