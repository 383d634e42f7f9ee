/*
 * Binds a Function1 to one of four handlers, picked by an integer tag, and exposes the call as a
 * no-argument Function0 whose result is the handler's return value.
 */
package com.lorvibex.fragments.menu.compose.item;

import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreenKt;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContentsKt;
import com.lorvibex.presentation.freemium.viewer.ViewerOpenedMessageScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemScreenFunction0 implements Function0 {
    // Selects which handler receives the function.
    public final int type;
    /**
     * It is handed unchanged to whichever handler the tag selects and is not invoked here.
     */
    public final Function1 function;

    public ItemScreenFunction0(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0 to 2 each select one handler; 3 and every other value, including negatives, fall
        // to the default branch.
        switch (this.type) {
            case 0:
                return MyPageItemKt.onGetTicketItemClicked(this.function);
            case 1:
                return FreemiumComicDetailScreenKt.onAddCoinsClick(this.function);
            case 2:
                return FreemiumComicDetailContentsKt.onTicketHelpClicked(this.function);
            default:
                return ViewerOpenedMessageScreenKt.invokeBonusMedalSelection(this.function);
        }
    }
}
