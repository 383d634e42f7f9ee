/*
 * Carries a modifier, two strings, a callback and two int flags, and on each invoke() with a
 * Composer and a boxed int forwards them to PromotedWorkItemKt.recomposePromotedWorkItem,
 * returning its result; there is no id and only this one target.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.PromotedWorkItemKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromotedWorkItemLambda implements Function2 {

    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public PromotedWorkItemLambda(int changedFlags, int defaultFlags, Modifier modifier, String firstText, String secondText, Function0 callback) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The two strings go in declaration order, firstText then secondText, and changedFlags
        // sits before the callback while defaultFlags follows the composer.
        return PromotedWorkItemKt.recomposePromotedWorkItem(this.modifier, this.firstText, this.secondText, this.changedFlags, this.callback, composer, this.defaultFlags, intValue);
    }
}
