/*
 * Packages a premium ticket count, a width, a height and a modifier into a two-argument function
 * for a composable slot. When Compose calls invoke, it casts its arguments to a Composer and an
 * int change mask and passes everything to PremiumTicketCountKt.invokePremiumTicketCount.
 */
package com.lorvibex.presentation.freemium.common.footer.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PremiumTicketCountLambda implements Function2 {
    public final Modifier modifier;
    public final int premiumTicketCount;
    public final int width;
    public final int height;

    /**
     * All fields are final, so a new instance is needed whenever the count or size changes.
     */
    public PremiumTicketCountLambda(int premiumTicketCount, int width, int height, Modifier modifier) {
        this.modifier = modifier;
        this.premiumTicketCount = premiumTicketCount;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        int width = this.width;
        int height = this.height;
        Modifier modifier = this.modifier;
        return PremiumTicketCountKt.invokePremiumTicketCount(premiumTicketCount, modifier, width, height, $composer, $changed);
    }
}
