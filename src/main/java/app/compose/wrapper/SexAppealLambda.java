/*
 * Stores a modifier, callback and two int flags, and each invoke() with a Composer and a boxed int
 * forwards them to SexAppealKt.recomposeSexAppeal and returns its result; with no id there is a
 * single target.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.SexAppealKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SexAppealLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public SexAppealLambda(int changedFlags, int defaultFlags, Modifier modifier, Function0 callback) {
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null or non-Integer second argument fails here before the call is made.
        int intValue = ((Integer) p2).intValue();
        return SexAppealKt.recomposeSexAppeal(this.modifier, this.changedFlags, this.callback, composer, this.defaultFlags, intValue);
    }
}
