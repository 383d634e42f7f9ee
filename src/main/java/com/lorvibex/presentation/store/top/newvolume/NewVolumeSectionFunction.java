/*
 * Captures the inputs of the StoreNewVolumeSection composable as a Function2. It can then be
 * invoked later with a Composer and an int, and it forwards the captured modifier, items,
 * callbacks and flags each time.
 */
package com.lorvibex.presentation.store.top.newvolume;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewVolumeSectionFunction implements Function2 {
    public final Modifier modifier;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Function1 itemCallback;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor's parameter order differs from the field order and from the order used in
     * the call, so arguments must be matched by type and name.
     */
    public NewVolumeSectionFunction(int changedFlags, int defaultFlags, kotlinx.collections.immutable.ImmutableList items, Modifier modifier, Function0 callback, Function1 itemCallback) {
        this.modifier = modifier;
        this.items = items;
        this.itemCallback = itemCallback;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed from Integer, so a null there throws. It is passed
        // alongside the captured flags, which stay the same on every invocation.
        int intValue = (Integer) obj2;
        // callback is passed before itemCallback, matching StoreNewVolumeSection's parameter
        // order.
        return StoreNewVolumeSectionKt.StoreNewVolumeSection(this.modifier, this.items, this.callback, this.itemCallback, this.changedFlags, this.defaultFlags, composer, intValue);
    }
}
