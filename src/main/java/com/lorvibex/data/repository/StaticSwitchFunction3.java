/*
 * Dispatches invoke to one of four static functions chosen by the stored int, casting the single
 * argument to the type each one takes.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity;
import com.lorvibex.data.entity.v2.FreemiumBonusMedalCountEntity;
import com.lorvibex.presentation.mission.MissionDialogKt;
import com.lorvibex.presentation.newusermission.detail.section.RewardDayKt;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which static body runs. */
public final class StaticSwitchFunction3 implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StaticSwitchFunction3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 each have a case; the default covers 3 and all other values and expects a
        // DrawScope, like kind 3 of StaticSwitchFunction2.
        switch (this.kind) {
            case 0:
                // Takes the v2 FreemiumBonusMedalCountEntity imported above.
                return BonusMedalDataSource.mapBonusMedalCount((FreemiumBonusMedalCountEntity) obj);
            case 1:
                return ((PurchasedStoreBooksLocalDataSource.Companion) null).mapContentEntity((ContentEntity) obj);
            case 2:
                return MissionDialogKt.onMissionTextChanged((String) obj);
            default:
                return RewardDayKt.configureRewardDayLabel((androidx.compose.ui.graphics.drawscope.DrawScope) obj);
        }
    }
}
