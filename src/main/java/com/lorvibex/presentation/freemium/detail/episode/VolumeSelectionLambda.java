/*
 * Binds a boxed Integer captured at construction into a Function2 that receives an index and a
 * BookVolume, forwarding all three to findToggleTarget.
 */
package com.lorvibex.presentation.freemium.detail.episode;

import com.lorvibex.presentation.freemium.detail.BookVolume;

import kotlin.jvm.functions.Function2;

public final class VolumeSelectionLambda implements Function2 {

    public final Integer current;

    public VolumeSelectionLambda(Integer current) {
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object bookVolume) {
        // Unboxing throws NullPointerException if the index is null, while current is forwarded
        // still boxed.
        int intValue = ((Integer) index).intValue();
        BookVolume volume = (BookVolume) bookVolume;
        return FreemiumComicDetailEpisodesScreenKt.findToggleTarget(this.current, intValue, volume);
    }
}
