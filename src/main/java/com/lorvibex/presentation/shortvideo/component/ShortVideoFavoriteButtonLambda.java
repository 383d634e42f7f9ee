/*
 * Captures the arguments of one of two composable calls so Compose can run that call again with a
 * new Composer and change mask. The constructor used fixes kind, and invoke unboxes the Integer
 * mask and forwards the stored fields to the matching function.
 */
package com.lorvibex.presentation.shortvideo.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.store.detail.section.StoreContentDetailHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by two composables; kind selects which one is called again.
public final class ShortVideoFavoriteButtonLambda implements Function2 {
    /**
     * Set to 0 by the onClick constructor and to 1 by the text constructor; invoke treats any
     * value other than 0 as the kind 1 call.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Holds a Function0 when kind is 0 and a String when kind is 1; invoke casts it according to
     * kind, so the two must stay paired.
     */
    public final Object argument;
    public final int number;
    public final int flags;

    /**
     * The two constructors take their parameters in different orders, and number and flags are
     * both int, so swapping them compiles without complaint.
     */
    public ShortVideoFavoriteButtonLambda(int number, int flags, Modifier modifier, Function0 onClick, boolean flag) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.argument = onClick;
        this.number = number;
        this.flags = flags;
    }

    public ShortVideoFavoriteButtonLambda(Modifier modifier, String text, boolean flag, int number, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.argument = text;
        this.flag = flag;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The mask arrives boxed; unboxing a null here would throw NullPointerException.
                int changed = ((Integer) changedArg).intValue();
                int number = this.number;
                int flags = this.flags;
                // Argument order here differs from both the constructor and the kind 1 call:
                // number comes before flag, and composer comes before flags.
                return ShortVideoFavoriteButtonKt.rerunShortVideoFavoriteButton(this.modifier, number, this.flag, (Function0) this.argument, composer, flags, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int number = this.number;
                int flags = this.flags;
                return StoreContentDetailHeaderKt.invokeStoreContentDetailTitle(this.modifier, (String) this.argument, this.flag, number, flags, composer, changed);
            }
        }
    }
}
