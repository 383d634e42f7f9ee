/*
 * Zero-argument function that picks its result by variant: 0 returns
 * ComposableSingletons$PickupComicPageKt$5.lambda2(), and anything else returns
 * WebtoonLastPageKt.thirdLazyValue().
 */
package com.lorvibex.presentation.freemium.viewer.page;

import kotlin.jvm.functions.Function0;

public final class PickupComicPage5SwitchSupplier implements Function0 {
    // Selects which supplier this shared lambda class stands for.
    public final int variant;

    public PickupComicPage5SwitchSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$PickupComicPageKt$5.lambda2();
            // Any variant except 0 takes this branch, so variant 1 and variant -3 behave the same.
            default:
                return WebtoonLastPageKt.thirdLazyValue();
        }
    }
}
