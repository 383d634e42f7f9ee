/*
 * Wraps a callback with an id so that invoke() later hands the callback to one of four static
 * component methods and returns that method's result; the callback itself is not called here.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.dailybonus.component.DailyBonusWatchCmButtonKt;
import com.lorvibex.presentation.free.search.top.component.QuagmireMountKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.CancelChoiceButtonKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BookshelfButtonKt;

import kotlin.jvm.functions.Function0;

public final class ButtonThunk implements Function0 {

    // Selects which component callback this instance dispatches to.
    public final int id;
    public final Function0 callback;

    public ButtonThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Function0 callback = this.callback;
        // Ids 0, 1 and 2 have cases; every other value, for example 3 or 9, reaches
        // BookshelfButtonKt.invokeOnClicked.
        switch (id) {
            case 0:
                return QuagmireMountKt.invokeOnClicked(callback);
            case 1:
                return DailyBonusWatchCmButtonKt.invokeOnClick(callback);
            case 2:
                return CancelChoiceButtonKt.invokeCancelChoice(callback);
            default:
                return BookshelfButtonKt.invokeOnClicked(callback);
        }
    }
}
