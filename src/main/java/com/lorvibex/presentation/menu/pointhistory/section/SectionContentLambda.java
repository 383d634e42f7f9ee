package com.lorvibex.presentation.menu.pointhistory.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.newusermission.ItemType;
import com.lorvibex.presentation.newusermission.achieve.section.AchievementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Two-argument lambda holding two bodies, picked by classId.
 */
public final /* synthetic */ class SectionContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final /* synthetic */ int classId;
    public final /* synthetic */ int firstValue;
    public final /* synthetic */ int secondValue;
    public final /* synthetic */ Object payload;

    /**
     * Argument order is not field order: the third int is classId, and the payload comes last.
     */
    public /* synthetic */ SectionContentLambda(int i2, int i3, int i4, Object obj) {
        this.classId = i4;
        this.payload = obj;
        this.firstValue = i2;
        this.secondValue = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed before dispatch, so it must be an Integer for both
        // bodies.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            // classId 0 needs an ImmutableList payload; any other value needs an ItemType.
            case 0:
                // firstValue is the empty-text id and secondValue the captured changed flags.
                PointHistoryListKt.PointHistoryList((ImmutableList) this.payload, this.firstValue, (Composer) obj, this.secondValue | 1);
                return Unit.INSTANCE;
            default:
                return AchievementKt.ItemCountEntry((ItemType) this.payload, this.firstValue, this.secondValue, (Composer) obj, intValue);
        }
    }
}
