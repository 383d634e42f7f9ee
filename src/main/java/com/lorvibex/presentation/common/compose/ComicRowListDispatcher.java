/*
 * Stores a payload, a callback and changed flags, and on invoke forwards them with the supplied
 * composer and flags to one of three composable functions chosen by variant. The payload and
 * callback are typed loosely so one class can serve all three targets, and each branch casts them
 * to what its target takes.
 */
package com.lorvibex.presentation.common.compose;

import kotlinx.collections.immutable.ImmutableList;

import com.lorvibex.presentation.common.item.ComicForListUiModel;
import com.lorvibex.presentation.store.detail.section.OtherByAuthorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda that runs one of several calls, chosen by variant.
public final class ComicRowListDispatcher implements Function2 {
    public final int variant;
    /**
     * Cast per variant: ComicForListUiModel for 0, androidx.compose.foundation.lazy.LazyListState for 1, ImmutableList otherwise. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object payload;
    /**
     * Cast to Function0 for variants 0 and 1 and to Function1 for any other variant, so it must
     * match the variant or invoke throws ClassCastException.
     */
    public final kotlin.Function callback;
    public final int changedFlags;


    @Override
    public final Object invoke(final Object composer, final Object flags) {
        return switch (variant) {
            case 0 -> ComicRowForListKt.invokeComicRowForList((ComicForListUiModel) payload, (Function0) callback, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            case 1 -> PageableLazyColumnKt.reinvokeOnReachedBottom((androidx.compose.foundation.lazy.LazyListState) payload, (Function0) callback, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            default -> OtherByAuthorKt.restartOtherByAuthor((ImmutableList) payload, (Function1) callback, changedFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
        };
    }


    public ComicRowListDispatcher(final Object payload, final kotlin.Function callback, final int changedFlags, final int variant) {
        super();
        this.variant = variant;
        this.payload = payload;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
}
