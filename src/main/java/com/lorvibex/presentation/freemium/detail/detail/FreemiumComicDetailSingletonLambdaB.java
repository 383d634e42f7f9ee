/*
 * Stateless zero-argument Kotlin function whose invoke calls ignoreDismiss and returns whatever
 * that call yields.
 */
package com.lorvibex.presentation.freemium.detail.detail;

import kotlin.jvm.functions.Function0;

public final class FreemiumComicDetailSingletonLambdaB implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$FreemiumComicDetailScreenKt$2.ignoreDismiss();
    }
}
