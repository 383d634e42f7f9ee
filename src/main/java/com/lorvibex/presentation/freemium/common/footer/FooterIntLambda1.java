/*
 * Casts each argument to Integer and returns what
 * ComposableSingletons$FreemiumComicFooterKt$1.onPageChanged gives for it.
 */
package com.lorvibex.presentation.freemium.common.footer;

import kotlin.jvm.functions.Function1;

public final class FooterIntLambda1 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ComposableSingletons$FreemiumComicFooterKt$1.onPageChanged((Integer)object);
    }
}
