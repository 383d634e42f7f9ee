/*
 * No-argument function that returns the result of
 * ComposableSingletons$AdBookListScreenKt$4.lambda2() each time it is invoked.
 */
package com.lorvibex.presentation.home.onboard.ads;

import kotlin.jvm.functions.Function0;

public final class AdBookListHeaderProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$AdBookListScreenKt$4.lambda2();
    }
}
