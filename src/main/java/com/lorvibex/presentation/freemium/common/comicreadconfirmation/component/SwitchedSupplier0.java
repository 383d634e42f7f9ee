/*
 * Stands for one of four no-argument functions and returns that function's result unchanged.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component;

import com.lorvibex.presentation.freemium.viewer.CompositionLocalsKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskUpdateMessageScreenKt;
import com.lorvibex.presentation.shortvideo.section.ShortVideoBookCardKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; mode selects which no-argument function it stands for.
public final class SwitchedSupplier0 implements Function0 {
    public final int mode;

    @Override
    public final Object invoke() {
        // Mode 0 falls through to LoginBonusButtonKt.noOpPreviewCallback, 1 calls
        // currentNativeAdViewerFullScreenUiHelper, 2 calls the mission message preview dismiss,
        // and every other value takes the short video default.
        switch (this.mode) {
            default: {
                return ShortVideoBookCardKt.previewComicReadNoOp();
            }
            case 2: {
                return MissionTaskUpdateMessageScreenKt.onPreviewDismiss();
            }
            case 1: {
                return CompositionLocalsKt.currentNativeAdViewerFullScreenUiHelper();
            }
            case 0: 
        }
        return LoginBonusButtonKt.noOpPreviewCallback();
    }

    public SwitchedSupplier0(int n) {
        this.mode = n;
    }
}
