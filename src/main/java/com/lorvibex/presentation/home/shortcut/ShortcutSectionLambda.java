/*
 * No-argument function whose caller-chosen kind picks the action. Kind 0 treats target as a
 * Function1 and passes it to ShortcutSectionKt.onPopularTap. Any other kind treats target as a
 * StoreBookshelfTopFragment and calls provideViewModelFactory$lambda$1 with it.
 */
package com.lorvibex.presentation.home.shortcut;

import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShortcutSectionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object target;

    public ShortcutSectionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShortcutSectionKt.onPopularTap((Function1) this.target);
            default:
                return StoreBookshelfTopFragment.provideViewModelFactory$lambda$1((StoreBookshelfTopFragment) this.target);
        }
    }
}
