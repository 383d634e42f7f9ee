/*
 * Wraps a no-argument callback so one class can serve three dialog actions: invoke chooses a
 * target by the stored kind, passes the wrapped function to it and returns whatever that target
 * returns.
 */
package com.lorvibex.presentation.limitedtimegifts;

import com.lorvibex.presentation.mission.ReceiveErrorDialogKt;
import com.lorvibex.presentation.store.booklist.section.VolumeSectionKt;

import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
    public final int kind;
    public final Function0 function;

    public DelegatingFunction0(Function0 function0, int kind) {
        this.kind = kind;
        this.function = function0;
    }

    // The kind chooses which callback wrapper runs the function.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LimitedTimeGiftsDialogKt.runReceiveCompleteConfirm$lambda$6(this.function);
            case 1:
                return ReceiveErrorDialogKt.CannotRetryDialog$lambda$3$lambda$0(this.function);
            // Any kind other than 0 or 1, including a negative value, falls through to the
            // volume-section target.
            default:
                return VolumeSectionKt.ForceUpdateDialog_IKChDPE$lambda$9$lambda$6(this.function);
        }
    }
}
