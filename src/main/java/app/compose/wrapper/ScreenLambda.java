/*
 * Holds the arguments for one of five static methods that take a Composer, and supplies them when
 * called with a Composer and a boxed int. The id picks the method and decides how target is cast:
 * as a Function0 for ids 0 to 3, as a StableHolder for any other id. Each call returns the chosen
 * method's result.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.common.compose.StableHolder;
import com.lorvibex.presentation.free.search.top.component.RoyalPopularKt;
import com.lorvibex.presentation.freemium.detail.detail.component.BulkPurchaseButtonKt;
import com.lorvibex.presentation.freemium.viewer.NativeAdViewKt;
import com.lorvibex.presentation.menu.ticketitem.section.TicketItemHistoryTopBarKt;
import com.lorvibex.presentation.mission.component.JoinButtonKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {

    // Selects which composable this instance recomposes; target's type depends on it.
    public final int id;
    public final Modifier modifier;
    public final Object target;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Nothing checks target against id at construction; a mismatch, such as id 4 with a Function0
     * target, surfaces only on invoke() as a ClassCastException.
     */
    public ScreenLambda(Modifier modifier, Object target, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.modifier = modifier;
        this.target = target;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Ids 0 to 3 share one argument shape and differ only in the method called.
        switch (id) {
            case 0:
                return RoyalPopularKt.recomposeRoyalPopular(this.modifier, this.changedFlags, (Function0) this.target, composer, this.defaultFlags, intValue);
            case 1:
                return BulkPurchaseButtonKt.recomposeBulkPurchaseButton(this.modifier, this.changedFlags, (Function0) this.target, composer, this.defaultFlags, intValue);
            case 2:
                return TicketItemHistoryTopBarKt.restartTicketItemHistoryTopBar(this.modifier, this.changedFlags, (Function0) this.target, composer, this.defaultFlags, intValue);
            case 3:
                return JoinButtonKt.recomposeJoinButton(this.modifier, this.changedFlags, (Function0) this.target, composer, this.defaultFlags, intValue);
            default:
                // This branch passes target after the modifier and both flags before the composer,
                // an order the Function0 branches do not share.
                return NativeAdViewKt.recomposeNativeAdViewBlock(this.modifier, (StableHolder) this.target, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
