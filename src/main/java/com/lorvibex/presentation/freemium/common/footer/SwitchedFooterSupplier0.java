/*
 * Stands for one of three no-argument functions picked by mode and returns that function's result
 * unchanged.
 */
package com.lorvibex.presentation.freemium.common.footer;

import com.lorvibex.presentation.freemium.viewer.CompositionLocalsKt;
import com.lorvibex.presentation.store.top.newvolume.StoreNewVolumeSectionKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; mode selects which no-argument function it stands for.
public final class SwitchedFooterSupplier0 implements Function0 {
    public final int mode;

    @Override
    public final Object invoke() {
        // Mode 0 falls through to FreemiumComicFooterKt.paddingModifier, mode 1 calls
        // currentBannerHeight, and any other value calls StoreNewVolumeSectionKt.previewNoOp.
        switch (this.mode) {
            default: {
                return StoreNewVolumeSectionKt.previewNoOp();
            }
            case 1: {
                return CompositionLocalsKt.currentBannerHeight();
            }
            case 0: 
        }
        return FreemiumComicFooterKt.paddingModifier();
    }

    public SwitchedFooterSupplier0(int n) {
        this.mode = n;
    }
}
