/*
 * Holds a modifier, keyword string, callback and two int flags, and when invoked with a Composer
 * and a boxed int passes all of them to KeywordChipKt.recomposeKeywordChip, returning its result.
 * It has no id, so every call reaches the same method.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.free.search.top.component.KeywordChipKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeywordChipLambda implements Function2 {

    public final Modifier modifier;
    public final String keyword;
    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public KeywordChipLambda(int changedFlags, int defaultFlags, Modifier modifier, String keyword, Function0 callback) {
        this.keyword = keyword;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Both flags follow the callback here, in constructor order, rather than being split
        // around the composer as in the id-based wrappers.
        return KeywordChipKt.recomposeKeywordChip(this.modifier, this.keyword, this.callback, this.changedFlags, this.defaultFlags, composer, intValue);
    }
}
