/*
 * Renders either the point-back event header (kind 0) or the discount info (any other kind) as a
 * Function2 of Composer and change flags. The stored value, extra value and flags are passed
 * first, followed by the composer and the unboxed flags from invoke().
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.store.common.DiscountInfoKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda body; kind selects which call is made.
public final class DiscountHeaderContent implements Function2 {
    public final int kind;
    /**
     * Both branches pass value and extraValue in the same positions, so one set of fields serves
     * both headers.
     */
    public final int value;
    public final int extraValue;
    public final int flags;

    public DiscountHeaderContent(int value, int extraValue, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.extraValue = extraValue;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Unboxing makes a null second argument throw NullPointerException before either branch
        // runs.
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                {
                    int extraValue = this.extraValue;
                    int flags = this.flags;
                    return PointBackEventHeaderKt.invokePointBackEventHeader(this.value, extraValue, flags, composer, intValue);
                }
            default:
                {
                    int extraValue = this.extraValue;
                    int flags = this.flags;
                    return DiscountInfoKt.invokeDiscountInfo(this.value, extraValue, flags, composer, intValue);
                }
        }
    }
}
