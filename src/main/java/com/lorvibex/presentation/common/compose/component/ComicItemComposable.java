/*
 * Captures a modifier, two strings, an action and two ints. When called with a Composer and a
 * boxed int, it forwards all of them to a single ComicItemKt helper and returns that helper's
 * result.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComicItemComposable implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final Function0 action;
    public final int firstValue;
    public final int secondValue;

    public ComicItemComposable(int firstValue, int secondValue, Modifier modifier, String firstText, String secondText, Function0 action) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // The two ints are split: firstValue sits between the second string and the action, and
        // secondValue sits between the Composer and the unboxed int.
        return ComicItemKt.invokeComicItem(this.modifier, this.firstText, this.secondText, this.firstValue, this.action, composer, this.secondValue, changed);
    }
}
