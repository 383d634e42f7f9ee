/*
 * Adapts primaryAction to a no-argument Kotlin function and returns its result.
 */
package com.lorvibex.presentation.onboard;

import kotlin.jvm.functions.Function0;

public final class OnBoardingAdBookListSecondLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OnBoardingAdBookListScreenKt$3.primaryAction();
    }
}
