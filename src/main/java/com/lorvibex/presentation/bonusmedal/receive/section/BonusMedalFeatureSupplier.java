package com.lorvibex.presentation.bonusmedal.receive.section;

import com.lorvibex.presentation.home.storefeature.StoreFreeFeatureContainerComposeView;
import com.lorvibex.presentation.mission.JoinErrorDialogKt;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 dispatching on id alone. Ids 0 and 1 are explicit, and any other value,
 * negative included, runs the default branch.
 */
public final class BonusMedalFeatureSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int id;

    public BonusMedalFeatureSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BonusMedalCellKt.previewOnReadClick();
            case 1:
                return StoreFreeFeatureContainerComposeView.defaultOnHeaderClicked();
            default:
                return JoinErrorDialogKt.returnUnit();
        }
    }
}
