/*
 * Keeps a payload and changed flags. On invoke it forwards them with the composer and flags to the
 * progress composable, the install button or the promotion tag block, chosen by variant.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.fragments.menu.compose.list.component.InstallButtonKt;
import com.lorvibex.presentation.store.common.component.PromotionTagItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda that runs one of several calls, chosen by variant.
public final class ProgressInstallPromoDispatcher implements Function2 {
    public final int variant;
    /**
     * Must be a Function0 for variants 0 and 1 and a String for any other value; a mismatched type
     * throws ClassCastException in invoke.
     */
    public final Object payload;
    public final int changedFlags;


    @Override
    public final Object invoke(final Object composer, final Object flags) {
        return switch (variant) {
            case 0 -> ProgressKt.invokeProgress((Function0) payload, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 1 -> InstallButtonKt.invokeInstallButton((Function0) payload, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            default -> PromotionTagItemKt.PromotionTagItemBlock((String) payload, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
        };
    }


    public ProgressInstallPromoDispatcher(final Object payload, final int changedFlags, final int variant) {
        super();
        this.variant = variant;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }
}
