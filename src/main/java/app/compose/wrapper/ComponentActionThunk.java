/*
 * Pairs a callback with an id; invoke() passes the callback to one of two static methods and
 * returns its result, so the choice is kept until call time.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.HollerPsychopathKt;
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.AllSelectButtonKt;

import kotlin.jvm.functions.Function0;

public final class ComponentActionThunk implements Function0 {

    // Selects which component callback this instance dispatches to.
    public final int id;
    public final Function0 callback;

    public ComponentActionThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Function0 callback = this.callback;
        // Only id 0 selects HollerPsychopathKt; any other id, negatives included, goes to
        // AllSelectButtonKt.
        switch (id) {
            case 0:
                return HollerPsychopathKt.invokeHollerPsychopathOnClicked(callback);
            default:
                return AllSelectButtonKt.invokeOnClick(callback);
        }
    }
}
