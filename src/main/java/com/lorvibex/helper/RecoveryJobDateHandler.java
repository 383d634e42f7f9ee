/*
 * Wraps a RecoveryJobHelper and a Date into a Kotlin one-argument callback that forwards both,
 * plus the Unit argument, to a static recovery step.
 */
package com.lorvibex.helper;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecoveryJobDateHandler implements Function1 {

    public final RecoveryJobHelper recoveryJobHelper;

    public final Date date;

    public RecoveryJobDateHandler(RecoveryJobHelper recoveryJobHelper, Date date) {
        this.recoveryJobHelper = recoveryJobHelper;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Unit, so any non-null value of another type throws
        // ClassCastException here.
        return RecoveryJobHelper.processRecoveringFreeMedalAfterNotice(this.recoveryJobHelper, this.date, (Unit) obj);
    }
}
