/*
 * Defers one of three static callback handlers: the constructor records a callback and an id, and
 * invoke() forwards the callback to the handler the id selects and returns its result.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.dailybonus.component.OKButtonKt;
import com.lorvibex.presentation.free.search.top.component.SexAppealKt;
import com.lorvibex.presentation.mission.JoinErrorDialogKt;

import kotlin.jvm.functions.Function0;

public final class DialogThunk implements Function0 {

    // Selects which component callback this instance dispatches to.
    public final int id;
    public final Function0 callback;

    public DialogThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Function0 callback = this.callback;
        // Any id other than 0 or 1 reaches JoinErrorDialogKt.invokeDismissCallback.
        switch (id) {
            case 0:
                return SexAppealKt.invokeOnClicked(callback);
            case 1:
                return OKButtonKt.invokeOnDismiss(callback);
            default:
                return JoinErrorDialogKt.invokeDismissCallback(callback);
        }
    }
}
