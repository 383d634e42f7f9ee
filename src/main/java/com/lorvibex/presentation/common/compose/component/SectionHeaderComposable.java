/*
 * Captures a modifier, untyped content, a Function and two ints, then acts as a two-argument
 * function over a Composer and a boxed int. Everything is forwarded in one fixed order to one of
 * two helpers chosen by the variant.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.store.common.section.StoreRecentBrowsedTitlesKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class SectionHeaderComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object content;
    public final Function action;
    public final int firstValue;
    public final int secondValue;

    /**
     * Content and action must suit the variant: 0 expects a String and a Function0, and any other
     * value expects an ImmutableList and a Function1. The constructor does not check this.
     */
    public SectionHeaderComposable(Modifier modifier, Object content, Function action, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Function capturedAction = this.action;
        int value = this.firstValue;
        // content is cast inside each branch, so a mismatch shows up as a ClassCastException only
        // when that branch runs.
        switch (this.variant) {
            case 0:
                Composer headerComposer = (Composer) composerObject;
                return SectionHeaderKt.invokeSectionHeaderLambda(this.modifier, (String) this.content, (Function0) capturedAction, value, this.secondValue, headerComposer, ((Integer) changedObject).intValue());
            default:
                return StoreRecentBrowsedTitlesKt.invokeStoreRecentBrowsedTitlesLambda(this.modifier, (ImmutableList) this.content, (Function1) capturedAction, value, this.secondValue, (Composer) composerObject, ((Integer) changedObject).intValue());
        }
    }
}
