/*
 * Turns a two-argument function call into one of two static calls, chosen by the kind given at
 * construction. The stored target goes first, followed by both call arguments, and the call's
 * result is returned.
 */
package com.lorvibex.fragments.free;

import android.view.View;

import com.lorvibex.presentation.common.item.ComicForListUiModel;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsActivity;
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState;

import kotlin.jvm.functions.Function2;

public final class FreeFragmentFunction2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public FreeFragmentFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects a ComicListAdapter target with a View and a ComicForListUiModel. Any
        // other kind expects a LimitedTimeGiftsActivity with an item type and an Integer; a wrong
        // pairing throws ClassCastException.
        switch (this.kind) {
            case 0: {
                final Object receiver = this.target;
                return ComicListAdapter.onCellClick((ComicListAdapter) receiver, (View) first, (ComicForListUiModel) second);
            }
            default: {
                final Object receiver = this.target;
                return LimitedTimeGiftsActivity.receiveItemClicked((LimitedTimeGiftsActivity) receiver, (LimitedTimeGiftsUiState.ItemType) first, (Integer) second);
            }
        }
    }
}
