/*
 * Adapts two composable calls to the two-argument shape Compose uses for content, a Composer and
 * an int. Each constructor fixes kind and fills the shared fields with its own arguments. invoke
 * casts those fields back to the types that constructor took before it calls the target. The
 * meaning of firstInt and secondInt differs by kind, so the field order in each constructor
 * matters.
 */
package com.lorvibex.presentation.limitedtimegifts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import kotlinbase.Function;

import com.lorvibex.presentation.store.common.section.StoreTitleCarouselKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposeLambda2 implements Function2 {
    public final int kind;
    /**
     * Holds the item type for kind 0 and the Modifier for kind 1. secondArg holds the String or
     * the ImmutableList in the same way.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Function function;
    public final int firstInt;
    public final int secondInt;

    public DialogComposeLambda2(LimitedTimeGiftsUiState.ItemType itemType, int firstInt, String str, Function0 function0, int secondInt) {
        this.kind = 0;
        this.firstArg = itemType;
        this.firstInt = firstInt;
        this.secondArg = str;
        this.function = function0;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is unboxed with intValue, so a null or non-Integer second argument throws
                // instead of reaching the target.
                return LimitedTimeGiftsDialogKt.receiveCompleteDialogRestart$lambda$12((LimitedTimeGiftsUiState.ItemType) this.firstArg, this.firstInt, (String) this.secondArg, (Function0) this.function, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StoreTitleCarouselKt.StoreTitleCarousel$lambda$14((Modifier) this.firstArg, (ImmutableList) this.secondArg, (Function1) this.function, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public DialogComposeLambda2(Modifier modifier, ImmutableList immutableList, Function1 function1, int firstInt, int secondInt) {
        this.kind = 1;
        this.firstArg = modifier;
        this.secondArg = immutableList;
        this.function = function1;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
