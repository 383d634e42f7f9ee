/*
 * A one-argument Kotlin function whose body is chosen by kind, with first and second as the
 * captured values. Kind 0 treats the argument as a search keyword, 1 as an episode index, and 2 as
 * a LazyListScope to fill with a carousel row. Any other kind treats it as an Offset and starts a
 * coroutine.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState;
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContentsKt;
import com.lorvibex.presentation.store.common.section.StoreContentCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;

import pe.k_2;
import pe.m_2$c;

// Dispatches to one of several lambda bodies, selected by kind.
public final class PurchaseHistoryComponentFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseHistoryComponentFunction1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the carousel case: it fixes kind to 2 and takes the list before the callback,
     * the reverse of the field order.
     */
    public PurchaseHistoryComponentFunction1(kotlinx.collections.immutable.ImmutableList second, Function1 first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String keyword = (String)value;
                return PurchaseHistorySearchBarKt.handleKeywordChanged((Function1)this.first, (MutableState)this.second, keyword);
            case 1:
                // Unboxing the Integer throws NullPointerException if null is passed.
                int index = (Integer)value;
                return FreemiumComicDetailContentsKt.onReadNextEpisodeClicked((FreemiumComicDetailUiState)this.second, (Function1)this.first, index);
            case 2:
                LazyListScope scope = (LazyListScope)value;
                return StoreContentCarouselKt.contentCarouselRow((kotlinx.collections.immutable.ImmutableList)this.second, (Function1)this.first, scope);
            default:
                Offset argument = (Offset)value;
                // Builds the coroutine body from second and the offset, then launches it with
                // first as the receiver; invoke returns Unit at once without waiting for it.
                m_2$c block = new m_2$c((k_2)this.second, argument, null);
                kotlinx.coroutines.BuildersKt.launch((Zd.b_2)this.first, null, null, block, 3);
                return Unit.INSTANCE;
        }
    }
}
