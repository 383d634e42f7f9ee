/*
 * Adapts a no-argument Kotlin function to ComposableSingletons$StoreTopBarKt$2.emptyBackAction and
 * returns its result.
 */
package com.lorvibex.presentation.store.common.section;

import kotlin.jvm.functions.Function0;

public final class StoreTopBarFirstLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$StoreTopBarKt$2.emptyBackAction();
    }
}
