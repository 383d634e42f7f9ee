/*
 * Captures a modifier, callback, two int flags and an id, and when invoked with a Composer and a
 * boxed int forwards them to one of four static methods, returning its result. Two constructors
 * exist: one fixes the id, the other takes it from the caller, and both set every final field
 * exactly once.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.dailybonus.component.DailyBonusFreeReadButtonKt;
import com.lorvibex.presentation.free.search.top.component.HollerPsychopathKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.GetSpMedalDialogButtonKt;
import com.lorvibex.presentation.freemium.viewer.page.MangaPageKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambdaBinder implements Function2 {

    // Selects which composable this instance recomposes.
    public final int id;
    public final Modifier modifier;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    // Always binds the GetSpMedalDialogButton variant.
    public ComponentLambdaBinder(int changedFlags, int defaultFlags, Modifier modifier, Function0 callback) {
        this.id = 2;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing fails with NullPointerException if p2 is null.
        int intValue = ((Integer) p2).intValue();
        int id = this.id;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Modifier modifier = this.modifier;
        Function0 callback = this.callback;
        // Ids 0, 1 and 2 have their own cases; any other id, such as 3 or -5, goes to
        // MangaPageKt.invokeErrorMangaImage.
        switch (id) {
            case 0:
                return HollerPsychopathKt.recomposeHollerPsychopath(modifier, changedFlags, callback, composer, defaultFlags, intValue);
            case 1:
                return DailyBonusFreeReadButtonKt.dailyBonusFreeReadButtonContent(modifier, changedFlags, callback, composer, defaultFlags, intValue);
            case 2:
                return GetSpMedalDialogButtonKt.invokeGetSpMedalDialogButton(modifier, changedFlags, callback, composer, defaultFlags, intValue);
            default:
                return MangaPageKt.invokeErrorMangaImage(modifier, changedFlags, callback, composer, defaultFlags, intValue);
        }
    }

    /**
     * Differs from the four-argument constructor only by the extra id parameter, so overload
     * resolution picks by argument count; passing 2 here gives the same dispatch as that
     * constructor.
     */
    public ComponentLambdaBinder(int changedFlags, int defaultFlags, int id, Modifier modifier, Function0 callback) {
        this.id = id;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
