/*
 * Adapts handleAdBook to a two-argument Kotlin function whose first argument must be an AdBook and
 * whose second must be an Integer. The call passes them in reverse, Integer first.
 */
package com.lorvibex.presentation.onboard;

import com.lorvibex.domain.model.AdBook;

import kotlin.jvm.functions.Function2;

public final class OnBoardingAdBookItemLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdBook book = (AdBook) obj;
        return ComposableSingletons$OnBoardingAdBookListScreenKt$3.handleAdBook((Integer) obj2, book);
    }
}
