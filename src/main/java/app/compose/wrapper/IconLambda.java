/*
 * Captures a modifier, callback, two int flags and an id, and on invoke() with a Composer and a
 * boxed int forwards them to WomanKt or XIconKt, returning that method's result.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.common.compose.component.XIconKt;
import com.lorvibex.presentation.free.search.top.component.WomanKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {

    // Selects which composable this instance recomposes.
    public final int id;
    public final Modifier modifier;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public IconLambda(int changedFlags, int defaultFlags, int id, Modifier modifier, Function0 callback) {
        this.id = id;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        Composer composer = (Composer) p1;
        // The second argument must be a non-null Integer; other values fail here with
        // ClassCastException or NullPointerException before any branch runs.
        int intValue = ((Integer) p2).intValue();
        // Id 0 selects WomanKt; any other id, for example 1 or 5, selects XIconKt.
        switch (id) {
            case 0:
                return WomanKt.recomposeWoman(this.modifier, this.changedFlags, this.callback, composer, this.defaultFlags, intValue);
            default:
                return XIconKt.invokeXIcon(this.modifier, this.changedFlags, this.callback, composer, this.defaultFlags, intValue);
        }
    }
}
