package com.lorvibex.presentation.freemium.detail.detail.section;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import com.lorvibex.ads.core.nativead.NativeAdUiHelper;
import com.lorvibex.presentation.freemium.viewer.StartNativeAdScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

// Shared by two composables; kind selects which one is called.
public final class SectionContentOrNativeAdLambda implements Function2 {

    public final int kind;

    public final Object target;

    public final Function callback;

    public final int changed;

    public SectionContentOrNativeAdLambda(Object target, Function callback, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawFlags) {
        // Both casts run before the switch, so a wrong composer or flag type fails whichever kind
        // is set.
        Composer composer = (Composer) rawComposer;
        int intValue = ((Integer) rawFlags).intValue();
        // For kind 0, target must be a LazyListState with a Function1 callback. Any other kind needs a
        // NativeAdUiHelper with a Function0. Other pairings throw ClassCastException.
        switch (this.kind) {
            case 0:
                return FreemiumComicDetailContentsKt.invokeTrackSectionEvent((LazyListState) this.target, (Function1) this.callback, this.changed, composer, intValue);
            default:
                return StartNativeAdScreenKt.startNativeAdScreen((NativeAdUiHelper) this.target, (Function0) this.callback, this.changed, composer, intValue);
        }
    }
}
