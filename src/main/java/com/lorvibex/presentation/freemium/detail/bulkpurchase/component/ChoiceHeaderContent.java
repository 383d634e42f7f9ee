/*
 * Wraps one of three composable calls so it can be passed as a Function2 of Composer and change
 * flags. invoke() unboxes the received flags, casts the stored content to the type the kind needs
 * (a Function0, a Header or an ItemType) and forwards it with both sets of flags.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.detail.Header;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailHeaderKt;
import com.lorvibex.presentation.newusermission.ItemType;
import com.lorvibex.presentation.newusermission.achieve.section.ItemDescriptionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda body; kind selects which call is made.
public final class ChoiceHeaderContent implements Function2 {
    public final int kind;
    public final Object content;
    /**
     * Captured at construction and passed before the composer. It is distinct from the int
     * received in invoke(), which is passed after the composer.
     */
    public final int flags;

    public ChoiceHeaderContent(Object content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                return CancelChoiceButtonKt.recomposeCancelChoiceButton((Function0) this.content, this.flags, composer, intValue);
            case 1:
                return FreemiumComicDetailHeaderKt.invokePreviewHeader((Header) this.content, this.flags, composer, intValue);
            // Kind 2, and every value besides 0 and 1, renders the item description, so content
            // must be an ItemType in that case.
            default:
                return ItemDescriptionKt.itemDescriptionContent((ItemType) this.content, this.flags, composer, intValue);
        }
    }
}
