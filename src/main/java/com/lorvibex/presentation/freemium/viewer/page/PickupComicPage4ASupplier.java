/*
 * Zero-argument function that returns ComposableSingletons$PickupComicPageKt$4.lambda2() on each
 * call.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import kotlin.jvm.functions.Function0;

public final class PickupComicPage4ASupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$PickupComicPageKt$4.lambda2();
    }
}
