/*
 * Zero-argument function that returns ComposableSingletons$PickupComicPageKt$3.lambda2() on each
 * call.
 */
package com.lorvibex.presentation.freemium.viewer.page;

import kotlin.jvm.functions.Function0;

public final class PickupComicPage3Supplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$PickupComicPageKt$3.lambda2();
    }
}
