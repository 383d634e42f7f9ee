/*
 * Holds a VolumeItemScope and x and y offsets. Once given a VolumeItemMeasure, invoke() forwards
 * all four to BookVolumeItemKt's placement helper and returns its result.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import layout.VolumeItemScope;

import kotlin.jvm.functions.Function1;

public final class BookVolumeItemInvoker implements Function1 {
    public final VolumeItemScope scope;
    /**
     * Fixed when the object is built, so every invoke() on one instance uses the same x and y.
     */
    public final int x;
    public final int y;

    public BookVolumeItemInvoker(int x, int y, VolumeItemScope scope) {
        this.scope = scope;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object measureObject) {
        VolumeItemScope.VolumeItemMeasure measure = (VolumeItemScope.VolumeItemMeasure) measureObject;
        return BookVolumeItemKt.access$placeMeasurable(this.scope, this.x, this.y, measure);
    }
}
