/*
 * Binds a Function1 to one of three handlers, picked by an integer tag, so the call can stand in
 * where a no-argument Function0 is expected, and returns that handler's result.
 */
package com.lorvibex.fragments.menu.compose.item;

import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContentsKt;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailStoreBookListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSectionFunction0 implements Function0 {
    // Selects which handler receives the function.
    public final int type;
    public final Function1 function;

    public ItemSectionFunction0(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0 and 1 select their own handlers; 2 and any other value, such as -1 or 5, reach
        // onClickAllStoreBooks.
        switch (this.type) {
            case 0:
                return MyPageItemKt.onGetSpMedalClicked(this.function);
            case 1:
                return FreemiumComicDetailContentsKt.onMedalHelpClicked(this.function);
            default:
                return FreemiumComicDetailStoreBookListKt.onClickAllStoreBooks(this.function);
        }
    }
}
