/*
 * Packages a bonus medal count, a width, a height and a modifier into a two-argument function for
 * a composable slot. When Compose calls invoke, it casts its arguments to a Composer and an int
 * change mask and passes everything to BonusMedalCountKt.invokeBonusMedalCount.
 */
package com.lorvibex.presentation.freemium.common.footer.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BonusMedalCountLambda implements Function2 {
    public final Modifier modifier;
    public final int medalCount;
    public final int width;
    public final int height;

    /**
     * The constructor takes the count, then the sizes, then the modifier; invoke passes them on in
     * a different order, with the modifier second.
     */
    public BonusMedalCountLambda(int medalCount, int width, int height, Modifier modifier) {
        this.modifier = modifier;
        this.medalCount = medalCount;
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // obj2 must be a non-null Integer, since unboxing null throws NullPointerException.
        int $changed = (Integer) obj2;
        int width = this.width;
        int height = this.height;
        Modifier modifier = this.modifier;
        return BonusMedalCountKt.invokeBonusMedalCount(medalCount, modifier, width, height, $composer, $changed);
    }
}
