/*
 * Calls onThirdAction on ComposableSingletons$FreemiumComicFooterKt$4 and returns its result
 * unchanged to the caller.
 */
package com.lorvibex.presentation.freemium.common.footer;

import kotlin.jvm.functions.Function0;

public final class FooterLambda0Fourteenth implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$FreemiumComicFooterKt$4.onThirdAction();
    }
}
