/*
 * Runs one of two actions, chosen by kind, on the object it receives. Case 0 passes a
 * LazyListScope and the stored ImmutableList on to coinHistoryListItems$lambda$0. The other branch
 * derives a value from the m_2 argument and stores it in the target's h. It then sets the target's
 * i from h and from the c the target already holds.
 */
package com.lorvibex.presentation.menu.coinhistory;

import A4.e_2;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlinx.collections.immutable.ImmutableList;

import e1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 forwards to coinHistoryListItems$lambda$0 with target as ImmutableList. Any other kind treats
 * target as pe.e_2 and updates its sizes.
 */
public final class CoinHistoryDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public CoinHistoryDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit result;
        switch (this.kind) {
            case 0:
                result = CoinHistoryScreenKt.coinHistoryListItems$lambda$0((ImmutableList) this.target, (LazyListScope) obj);
                return result;
            default:
                long layoutSize = e_2.i(((m_2) obj).a);
                pe.e_2 state = (pe.e_2) this.target;
                state.h = layoutSize;
                // When the new layout value passes the check against 0L, i is reset to 0 and c is
                // not read.
                if (o0.i_2.b(layoutSize, 0L)) {
                    state.i = 0L;
                } else {
                    long sourceSize = state.c;
                    // If c passes the same check, h is copied to i unchanged.
                    if (o0.i_2.b(sourceSize, 0L)) {
                        state.i = state.h;
                    } else {
                        // Scale the source size to fit the layout size, keeping its aspect ratio
                        state.i = o0.i_2.e(sourceSize) / o0.i_2.c(sourceSize) > o0.i_2.e(state.h) / o0.i_2.c(state.h)
                                ? o0.i_2.g(sourceSize, o0.i_2.e(state.h) / o0.i_2.e(sourceSize))
                                : o0.i_2.g(sourceSize, o0.i_2.c(state.h) / o0.i_2.c(sourceSize));
                    }
                }
                // The default branch always returns Unit.INSTANCE; its effect is only the writes
                // to h and i.
                return Unit.INSTANCE;
        }
    }
}
