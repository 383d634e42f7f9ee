package com.lorvibex.presentation.common.compose;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.freemium.viewer.NativeAdViewKt;

import kotlin.jvm.functions.Function2;

// Shared composable restart lambda that runs one of several calls, chosen by variant.
public final class LoadingAndNativeAdDispatcher implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Must be an PaddingValues for variant 0 and a StableHolder otherwise, or the cast in invoke throws.
     */
    public final Object payload;
    public final int changedFlags;
    public final int dirtyFlags;


    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // Both calls use the same order: modifier, payload, changedFlags, dirtyFlags, composer,
        // then flags. flags must be a non-null Integer because it is unboxed.
        return switch (variant) {
            case 0 -> LoadingScreenKt.recomposeLoadingScreen(modifier, (PaddingValues) payload, changedFlags, dirtyFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
            default -> NativeAdViewKt.recomposeNativeAdView(modifier, (StableHolder) payload, changedFlags, dirtyFlags, (androidx.compose.runtime.Composer) composer, (int) flags);
        };
    }


    public LoadingAndNativeAdDispatcher(final Modifier modifier, final Object payload, final int changedFlags, final int dirtyFlags, final int n) {
        super();
        variant = n;
        this.modifier = modifier;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.dirtyFlags = dirtyFlags;
    }
}
