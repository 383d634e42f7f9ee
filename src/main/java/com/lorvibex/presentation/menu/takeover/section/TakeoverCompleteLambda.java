/*
 * Packs the arguments for one of two composable calls and replays that call when given a Composer
 * and an int flag word. Unlike the other shared lambdas, this one takes classId from its caller,
 * so any value other than 0 selects the store detail branch. content and data must match the
 * chosen branch: a Function0 and a Modifier for 0, and a StoreContentDetailUiState and a Function1
 * otherwise.
 */
package com.lorvibex.presentation.menu.takeover.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.store.detail.StoreContentDetailScreenKt;
import com.lorvibex.presentation.store.detail.StoreContentDetailUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by the takeover complete content and the store content detail screen.
public final class TakeoverCompleteLambda implements Function2 {
    // 0: takeover complete content, otherwise store content detail screen
    public final int classId;
    public final Object content;
    public final Object data;
    public final int changed;

    /**
     * Nothing checks that content and data fit classId, so a mismatch shows up only as a
     * ClassCastException inside invoke.
     */
    public TakeoverCompleteLambda(Object content, int changed, int classId, Object data) {
        this.classId = classId;
        this.content = content;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer)p1;
        int changedFlags = (Integer)p2;
        switch (classId) {
            case 0: {
                Modifier modifier = (Modifier)this.data;
                int changed = this.changed;
                return TakeoverCompleteContentKt.TakeoverCompleteContent((Function0)this.content, modifier, changed, composer, changedFlags);
            }
            default: {
                Function1 function = (Function1)this.data;
                int changed = this.changed;
                return StoreContentDetailScreenKt.StoreContentDetailScreenEntry((StoreContentDetailUiState)this.content, function, changed, composer, changedFlags);
            }
        }
    }
}
