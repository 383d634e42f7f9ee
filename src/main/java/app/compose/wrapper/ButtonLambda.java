/*
 * Adapts a stored modifier, callback and two int flags into a two-argument function: invoke()
 * receives a Composer and a boxed int, then forwards all of them to one of two static recompose
 * methods chosen by id and returns that method's result.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.QuagmireMountKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BookshelfButtonKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    // Selects which composable this instance recomposes.
    public final int id;
    public final Modifier modifier;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order here differs from the forwarding order in invoke(), which places
     * changedFlags second and defaultFlags after the composer, so swapped arguments at a call site
     * are not caught by the compiler.
     */
    public ButtonLambda(int changedFlags, int defaultFlags, int id, Modifier modifier, Function0 callback) {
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
        int intValue = ((Integer) p2).intValue();
        switch (id) {
            case 0:
                return QuagmireMountKt.recomposeQuagmireMount(this.modifier, this.changedFlags, this.callback, composer, this.defaultFlags, intValue);
            default:
                return BookshelfButtonKt.recomposeBookshelfButton(this.modifier, this.changedFlags, this.callback, composer, this.defaultFlags, intValue);
        }
    }
}
