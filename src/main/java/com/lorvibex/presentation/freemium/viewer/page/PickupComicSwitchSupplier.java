/*
 * Zero-argument function that picks its result by variant: 0 returns
 * ComposableSingletons$PickupComicPageKt$3.lambda1(), and any other value returns
 * WebtoonLastPageKt.secondLazyValue().
 */
package com.lorvibex.presentation.freemium.viewer.page;

import kotlin.jvm.functions.Function0;

public final class PickupComicSwitchSupplier implements Function0 {
    // Selects which supplier this shared lambda class stands for.
    public final int variant;

    public PickupComicSwitchSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$PickupComicPageKt$3.lambda1();
            // All values except 0 share this branch.
            default:
                return WebtoonLastPageKt.secondLazyValue();
        }
    }
}
