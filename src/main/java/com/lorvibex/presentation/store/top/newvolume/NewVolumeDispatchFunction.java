/*
 * Serves as the lambda for two callbacks: one builds the new-volume section's lazy row, and the
 * other resolves an activity's screen for tracking. The two captured objects are cast differently
 * in each case, so the creator must pair classId with matching types.
 */
package com.lorvibex.presentation.store.top.newvolume;

import androidx.compose.foundation.lazy.LazyListScope;

import com.lorvibex.activity.BaseActivity;
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl;
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl$2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared lambda class: classId selects which captured call invoke() runs.
public final class NewVolumeDispatchFunction implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public NewVolumeDispatchFunction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any classId other than 0 takes the screen-tracker path. An unexpected id is not
        // rejected; its captured objects are cast to BaseActivity and GtmScreenTrackerImpl and
        // throw ClassCastException if they differ.
        switch (this.classId) {
            case 0:
                LazyListScope LazyRow = (LazyListScope) obj;
                // Here first must be the item list and second the item callback. The LazyListScope
                // arrives as the invoke argument.
                return StoreNewVolumeSectionKt.addNewVolumeSectionItems((kotlinx.collections.immutable.ImmutableList) this.first, (Function1) this.second, LazyRow);
            default:
                Unit it = (Unit) obj;
                return GtmScreenTrackerImpl$2.resolveActivityScreen((BaseActivity) this.first, (GtmScreenTrackerImpl) this.second, it);
        }
    }
}
