/*
 * Stores a callback and an id; invoke() routes the callback to one of five static click or action
 * methods selected by the id and returns that method's result, so the route is fixed at
 * construction but runs only when invoked.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalReceiveConfirmDialogKt;
import com.lorvibex.presentation.common.compose.ErrorScreenKt;
import com.lorvibex.presentation.free.search.top.component.DifferentWorldKt;
import com.lorvibex.presentation.menu.promotionevents.section.PromotionEventsItemKt;
import com.lorvibex.presentation.onboard.SkipButtonKt;

import kotlin.jvm.functions.Function0;

public final class ComponentThunk implements Function0 {

    // Selects which component callback this instance dispatches to.
    public final int id;
    public final Function0 callback;

    public ComponentThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Function0 callback = this.callback;
        // Ids 0 through 3 match cases; id 4 and every other unmatched value, negatives included,
        // reach SkipButtonKt.invokeOnClick.
        switch (id) {
            case 0:
                return DifferentWorldKt.invokeDifferentWorldOnClicked(callback);
            case 1:
                return BonusMedalReceiveConfirmDialogKt.runClickAction(callback);
            case 2:
                return ErrorScreenKt.invokeErrorButtonClick(callback);
            case 3:
                return PromotionEventsItemKt.invokeOnClickedWide(callback);
            default:
                return SkipButtonKt.invokeOnClick(callback);
        }
    }
}
