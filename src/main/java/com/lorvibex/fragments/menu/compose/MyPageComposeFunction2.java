/*
 * Packs the arguments of one of two composable calls into a Function2, so Compose can invoke it
 * later with a Composer and an int. The constructor that is used fixes the type tag and decides
 * how the generic slots are filled. invoke then casts the same slots back in the order the
 * selected target needs.
 */
package com.lorvibex.fragments.menu.compose;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.common.compose.LorviBexBookImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyPageComposeFunction2 implements Function2 {
    // Selects which composable is invoked; set by the constructor used.
    public final int type;
    /**
     * These generic slots are shared by both constructors. For type 0 they hold the list state, UI
     * state, a click Function0 and a Function1. For type 1 they hold a Modifier, two strings and a
     * ContentScale.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final int intFirst;
    public final int intSecond;

    /**
     * This is the type 0 constructor; its arguments reach updateMyPageScreen in the same order
     * they are given.
     */
    public MyPageComposeFunction2(LazyListState lazyListState, MyPageUiState myPageUiState, boolean enabled, Function0 onClick, Function1 callback, int firstValue, int secondValue) {
        this.type = 0;
        this.first = lazyListState;
        this.second = myPageUiState;
        this.flag = enabled;
        this.third = onClick;
        this.fourth = callback;
        this.intFirst = firstValue;
        this.intSecond = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 picks the screen call; type 1 and any other value take the default branch, which
        // assumes the type 1 slot layout.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerObject;
                // The second argument arrives as a boxed Integer and is unboxed here, so a null
                // value throws NullPointerException.
                int intValue = ((Integer) changedObject).intValue();
                int firstValue = this.intFirst;
                int secondValue = this.intSecond;
                return MyPageScreenKt.updateMyPageScreen((LazyListState) this.first, (MyPageUiState) this.second, this.flag, (Function0) this.third, (Function1) this.fourth, firstValue, secondValue, composer, intValue);
            default:
                Composer imageComposer = (Composer) composerObject;
                int imageIntValue = ((Integer) changedObject).intValue();
                int imageFirstValue = this.intFirst;
                int imageSecondValue = this.intSecond;
                // The flag sits in a different place for each target: here it follows the
                // ContentScale, but in the screen call it comes right after the UI state.
                return LorviBexBookImageKt.recompose((Modifier) this.first, (String) this.second, (String) this.third, (ContentScale) this.fourth, this.flag, imageFirstValue, imageSecondValue, imageComposer, imageIntValue);
        }
    }

    /**
     * Type 1 constructor. Here flag and the two ints are forwarded to
     * LorviBexBookImageKt.recompose.
     */
    public MyPageComposeFunction2(Modifier modifier, String primaryText, String secondaryText, ContentScale imageLayout, boolean enabled, int firstValue, int secondValue) {
        this.type = 1;
        this.first = modifier;
        this.second = primaryText;
        this.third = secondaryText;
        this.fourth = imageLayout;
        this.flag = enabled;
        this.intFirst = firstValue;
        this.intSecond = secondValue;
    }
}
