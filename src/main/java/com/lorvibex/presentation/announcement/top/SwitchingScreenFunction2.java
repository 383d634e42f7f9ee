/*
 * Repackages a composable call for either one announcement item or the takeover screen as a
 * Function2 that takes a Composer and an int. The constructor stores target, callback, changed and
 * switchIndex. invoke casts target to Announcement for index 0, or to TakeoverUiState for any
 * other index.
 */
package com.lorvibex.presentation.announcement.top;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.menu.takeover.TakeoverScreenKt;
import com.lorvibex.presentation.menu.takeover.TakeoverUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingScreenFunction2 implements Function2<Object, Object, Object> {
    public final int switchIndex;
    public final Object target;
    public final Function1 callback;
    public final int changed;

    public SwitchingScreenFunction2(Object target, Function1 callback, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Object t = target;
        Object t2 = callback;
        int i1 = changed;
        switch (switchIndex) {
            case 0:
                // arg0 must be a Composer, and arg1 is unboxed from Integer, so a null arg1 throws
                // NullPointerException.
                return AnnouncementsScreenKt.announcementItemLambda((Announcement)t, (Function1)t2, i1, (Composer)arg0, (int) ((Integer) arg1));
            default:
                // Any index other than 0 lands here, so target must then be a TakeoverUiState or
                // the cast fails.
                return TakeoverScreenKt.invokeTakeoverScreen((TakeoverUiState)t, (Function1)t2, i1, (Composer)arg0, (int) ((Integer) arg1));
        }
    }
}
