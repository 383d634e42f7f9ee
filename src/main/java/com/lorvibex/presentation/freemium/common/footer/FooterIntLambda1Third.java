/*
 * Casts each argument to Integer and returns what
 * ComposableSingletons$FreemiumComicFooterKt$3.onPageChanged gives for it.
 */
package com.lorvibex.presentation.freemium.common.footer;

import kotlin.jvm.functions.Function1;

public final class FooterIntLambda1Third implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ComposableSingletons$FreemiumComicFooterKt$3.onPageChanged((Integer)object);
    }
}
