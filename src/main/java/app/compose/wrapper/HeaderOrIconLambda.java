/*
 * Stores a modifier and two int flags and, when called with a Composer and a boxed int, forwards
 * them to one of two static methods chosen by id. Unlike the other two-argument wrappers in this
 * package it carries no callback.
 */
package app.compose.wrapper;

import com.lorvibex.presentation.common.compose.component.BlackCoinIconKt;
import com.lorvibex.presentation.free.search.top.component.PromotedWorksHeaderKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HeaderOrIconLambda implements Function2 {

    // Selects which composable this instance recomposes.
    public final int id;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public HeaderOrIconLambda(int changedFlags, int defaultFlags, int id, Modifier modifier) {
        this.id = id;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Only id 0 selects the header; every other id goes through BlackCoinIconKt. Both targets
        // take the flags in the same order: changedFlags, defaultFlags, then the composer.
        switch (id) {
            case 0:
                return PromotedWorksHeaderKt.recomposePromotedWorksHeader(this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return BlackCoinIconKt.renderBlackCoinIcon(this.modifier, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
