/*
 * Sends a no-argument call, along with the wrapped function, to one of three clickLambda helpers.
 * Id 0 goes to LoadMoreIndicatorKt, id 1 to JoinErrorDialogKt, and any other id to
 * StoreNewVolumeCardKt.
 */
package com.lorvibex.presentation.common.compose.section;

import com.lorvibex.presentation.mission.JoinErrorDialogKt;
import com.lorvibex.presentation.store.top.newvolume.section.StoreNewVolumeCardKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class: switchId selects which lambda body runs.
public final class SectionSwitchFunction0
        implements Function0 {
    public final int switchId;
    public final Function0 function;

    /**
     * The constructor takes the function first and the id second, the reverse of the field order.
     */
    public SectionSwitchFunction0(Function0 function, int switchId) {
        this.switchId = switchId;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return LoadMoreIndicatorKt.clickLambda(this.function);
            case 1:
                return JoinErrorDialogKt.clickLambda(this.function);
            // Ids other than 0 and 1, negative ones included, land here.
            default:
                return StoreNewVolumeCardKt.clickLambda(this.function);
        }
    }
}
