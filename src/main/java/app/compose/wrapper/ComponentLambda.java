/*
 * Holds the arguments for one of three static methods that take a Composer, and supplies them when
 * called with a Composer and a boxed int. The id picks the method, and target is cast to the type
 * that method expects: a Modifier for ids 0 and 1, a LoadingParams for any other id.
 */
package app.compose.wrapper;

import loading.LoadingParams;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.common.compose.ErrorScreenKt;
import com.lorvibex.presentation.common.compose.component.StoreRankingHeaderKt;
import com.lorvibex.presentation.free.search.top.component.DifferentWorldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {

    // Selects which composable this instance recomposes.
    public final int id;
    public final Object target;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ComponentLambda(Object target, Function0 callback, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.target = target;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer; a null unboxes with NullPointerException and another type
        // throws ClassCastException.
        int intValue = ((Integer) p2).intValue();
        int id = this.id;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Function0 callback = this.callback;
        Object target = this.target;
        switch (id) {
            case 0:
                return DifferentWorldKt.recomposeDifferentWorld((Modifier) target, changedFlags, callback, composer, defaultFlags, intValue);
            case 1:
                return StoreRankingHeaderKt.invokeStoreRankingHeader((Modifier) target, changedFlags, callback, composer, defaultFlags, intValue);
            default:
                // This branch takes callback before the two flags, unlike the other two, so the
                // argument order must follow each target method.
                return ErrorScreenKt.recomposeErrorScreen((LoadingParams) target, callback, changedFlags, defaultFlags, composer, intValue);
        }
    }
}
