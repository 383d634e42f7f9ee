/*
 * Holds a target, a Function1 callback and a changed value, so a composable call can be made again
 * later with a fresh Composer. invoke copies the fields into locals and picks a branch by
 * switchIndex. Index 0 calls the announcement list composable with target as an ImmutableList. Any
 * other index calls the short video screen with target as a ShortVideoUiState.
 */
package com.lorvibex.presentation.announcement.top;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.shortvideo.ShortVideoScreenKt;
import com.lorvibex.presentation.shortvideo.ShortVideoUiState;

import kotlin.jvm.functions.Function1;

/**
 * arg0 is cast to Composer and arg1 is unboxed from Integer, so a null arg1 throws
 * NullPointerException.
 */
public final class SwitchingFunction2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int switchIndex;
    public final Object target;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changed;

    /**
     * Parameter order differs from field order, with switchIndex last: index 0 needs an
     * ImmutableList target, and any other index needs a ShortVideoUiState.
     */
    public SwitchingFunction2(Object target, kotlin.jvm.functions.Function1 callback, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Object t = target;
        Object t2 = callback;
        // changed stays fixed from construction, while arg1 carries the value supplied on each
        // call; both reach the target call.
        int i1 = changed;
        switch (switchIndex) {
            case 0:
                return AnnouncementsScreenKt.announcementListLambda((ImmutableList) t, (Function1) t2, i1, (Composer) arg0, (int) (Integer) arg1);
            default:
                return ShortVideoScreenKt.ShortVideoScreenRecompose(
                        ((ShortVideoUiState) t),
                        (Function1) t2,
                        i1,
                        (Composer) arg0,
                        (int) (Integer) arg1);
        }
    }
}
