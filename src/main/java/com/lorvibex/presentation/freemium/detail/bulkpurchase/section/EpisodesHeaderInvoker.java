/*
 * Wraps a one-argument order callback as a no-argument action. Kind 0 routes the callback through
 * the episodes header's descending-order helper, and any other kind routes it through the volume
 * section's helper. invoke() returns that helper's result.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import com.lorvibex.presentation.store.booklist.section.VolumeSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda body; kind selects which call is made.
public final class EpisodesHeaderInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;

    public EpisodesHeaderInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EpisodesHeaderKt.access$selectDescOrder(this.callback);
            default:
                return VolumeSectionKt.invokeWithDescOrder(this.callback);
        }
    }
}
