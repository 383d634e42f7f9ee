/*
 * A zero-argument Function0 that calls FreemiumComicDetailActivity$onCreate$1$1.createEmptyState()
 * on every invoke and returns its result.
 */
package com.lorvibex.presentation.freemium.detail;

import kotlin.jvm.functions.Function0;

public final class OnCreateDefaultFunction implements Function0 {
    @Override
    public final Object invoke() { return FreemiumComicDetailActivity$onCreate$1$1.createEmptyState(); }
}
