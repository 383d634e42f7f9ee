/*
 * Adapts two composable calls to Compose's content shape of a Composer and an int. kind picks the
 * target, and the two Object fields are cast to what that target expects.
 */
package com.lorvibex.presentation.limitedtimegifts;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.store.common.section.StoreBookHeaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int number;

    /**
     * For kind 0, first must be a LimitedTimeGiftsUiState and second a Function1. For any other
     * kind both must be Strings, or invoke throws a ClassCastException.
     */
    public ScreenComposeLambda2(Object first, int number, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return LimitedTimeGiftsScreenKt.LimitedTimeGiftsScreen$lambda$10((LimitedTimeGiftsUiState) this.first, (Function1) this.second, this.number, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StoreBookHeaderKt.BookInfoItemAdapter$lambda$51$lambda$50((String) this.first, (String) this.second, this.number, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
