/*
 * Turns a fixed index into a no-argument Kotlin callback that returns the result of one of seven
 * static factories, from a regular expression builder to several UI helpers. Instances hold no
 * state beyond the index, so two instances with the same index call the same factory.
 */
package com.lorvibex.helper;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalCellKt;
import com.lorvibex.presentation.bonusmedal.tutorial.BonusMedalTutorialKt;
import com.lorvibex.presentation.comebackmission.detail.section.Step1ClearedSectionKt;
import com.lorvibex.presentation.dailybonus.section.ScreenHeaderTitleKt;
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterKt;
import com.lorvibex.presentation.store.booklist.section.AllVolumeButtonKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; the index picks which body runs.
public final class IndexedFeatureSupplier implements Function0 {
    /**
     * Chosen at construction and never changed; values 0 through 5 each select a specific branch.
     */
    public final int index;

    public IndexedFeatureSupplier(int index) {
        this.index = index;
    }

    @Override 
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CommentNgWordCheckerImpl.createNgWordRegex();
            case 1:
                return BonusMedalCellKt.onCellAction();
            case 2:
                return BonusMedalTutorialKt.arrowOffsetModifier();
            case 3:
                return Step1ClearedSectionKt.noOp();
            case 4:
                return ScreenHeaderTitleKt.noOpAction();
            case 5:
                return FreemiumComicFooterKt.pointerInputModifier();
            // Any index outside 0 to 5, including negatives, reaches this branch, so 6 and -1 both
            // return the preview click result.
            default:
                return AllVolumeButtonKt.previewClickNoOp();
        }
    }
}
