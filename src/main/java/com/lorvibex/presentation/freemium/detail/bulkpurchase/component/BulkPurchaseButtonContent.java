/*
 * Captures a bulk purchase button's parameters so that Compose can call the button again with a
 * Composer and change flags. invoke() unboxes the second argument to an int and forwards the
 * stored modifier, enabled state, click action and flags, plus both received values, to
 * BulkPurchaseButtonKt.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BulkPurchaseButtonContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public BulkPurchaseButtonContent(int flags, Modifier modifier, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException if the caller passes null as the second argument.
        int intValue = (Integer) changedObject;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        int flags = this.flags;
        return BulkPurchaseButtonKt.invokeBulkPurchaseButton(modifier, enabled, onClick, flags, composer, intValue);
    }
}
