/*
 * One-argument function that casts its argument to ShortcutType and returns
 * ComposableSingletons$ShortcutSectionKt$1.ignoreShortcutTap applied to it.
 */
package com.lorvibex.presentation.home.shortcut;

import kotlin.jvm.functions.Function1;

public final class ShortcutTypeLabelProvider implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ShortcutSectionKt$1.ignoreShortcutTap((ShortcutType) obj);
    }
}
