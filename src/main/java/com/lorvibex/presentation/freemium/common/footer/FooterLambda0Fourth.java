/*
 * Calls onFirstAction on ComposableSingletons$FreemiumComicFooterKt$2 and returns its result
 * unchanged.
 */
package com.lorvibex.presentation.freemium.common.footer;

import kotlin.jvm.functions.Function0;

public final class FooterLambda0Fourth implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$FreemiumComicFooterKt$2.onFirstAction();
    }
}
