/*
 * Defers rendering of one of three composable contents until the runtime calls invoke with a
 * Composer and an Integer of change bits. The constructor stores two content inputs and a flags
 * value. invoke unboxes the incoming Integer and forwards both ints, the stored one first, to the
 * content function chosen by the variant.
 */
package com.lorvibex.presentation.freemium.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.menu.takeover.section.TakeoverInProgressContentKt;
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailScreenKt;
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailDescriptionContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public DetailDescriptionContentLambda(Object first, int changedFlags, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Unboxing means a null change value throws NullPointerException before any content runs.
        int intValue = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return FreemiumComicDetailDescriptionBottomSheetContentScreenKt.invokeComicDetailDescriptionBottomSheetContent((ComicDetailDescription) this.first, (Function1) this.second, this.changedFlags, composer, intValue);
            // Here the field roles swap: second is the Modifier and first the Function0, so the
            // Function0 goes in the constructor's first parameter and the Modifier in its last.
            case 1:
                return TakeoverInProgressContentKt.invokeTakeoverInProgressContent((Modifier) this.second, (Function0) this.first, this.changedFlags, composer, intValue);
            default:
                return StoreFreeFeatureDetailScreenKt.invokeScreen((StoreFreeFeatureDetailUiState) this.first, (Function1) this.second, this.changedFlags, composer, intValue);
        }
    }
}
