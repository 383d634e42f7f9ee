package com.lorvibex.presentation.freemium.detail.detail.section;

import E.G_2;

import W.l_2;

import com.lorvibex.ads.core.nativead.NativeAdUiHelper;
import com.lorvibex.presentation.freemium.viewer.StartNativeAdScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ud.h_2;

// Shared by two composables; kind selects which one is called.
public final class SectionContentOrNativeAdLambda implements Function2 {

    public final int kind;

    public final Object target;

    public final h_2 callback;

    public final int changed;

    public SectionContentOrNativeAdLambda(Object target, h_2 callback, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawFlags) {
        // Both casts run before the switch, so a wrong composer or flag type fails whichever kind
        // is set.
        l_2 composer = (l_2) rawComposer;
        int intValue = ((Integer) rawFlags).intValue();
        // For kind 0, target must be a G_2 with a Function1 callback. Any other kind needs a
        // NativeAdUiHelper with a Function0. Other pairings throw ClassCastException.
        switch (this.kind) {
            case 0:
                return FreemiumComicDetailContentsKt.invokeTrackSectionEvent((G_2) this.target, (Function1) this.callback, this.changed, composer, intValue);
            default:
                return StartNativeAdScreenKt.startNativeAdScreen((NativeAdUiHelper) this.target, (Function0) this.callback, this.changed, composer, intValue);
        }
    }
}
