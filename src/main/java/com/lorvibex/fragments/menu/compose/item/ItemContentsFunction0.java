/*
 * Binds a stored Function1 to one of two handlers, picked by an integer tag, so the call can be
 * passed anywhere a no-argument Function0 is expected.
 */
package com.lorvibex.fragments.menu.compose.item;

import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemContentsFunction0 implements Function0 {
    // Selects which handler receives the function.
    public final int type;
    public final Function1 function;

    public ItemContentsFunction0(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 reaches onClickMissionBanner; 1 and every other value go to the default handler.
        switch (this.type) {
            case 0:
                return MyPageItemKt.onClickMissionBanner(this.function);
            default:
                return FreemiumComicDetailContentsKt.onSellHelpClicked(this.function);
        }
    }
}
