/*
 * Supplies a no-argument function whose result is whatever
 * ComposableSingletons$StoreNewVolumeHeaderKt$1.invokeUnit returns.
 */
package com.lorvibex.presentation.store.top.newvolume.section;

import kotlin.jvm.functions.Function0;

public final class StoreNewVolumeHeaderSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$StoreNewVolumeHeaderKt$1.invokeUnit();
    }
}
