/*
 * Maps an int selector to one of four static one-argument functions and forwards invoke's argument
 * to it, holding no other state.
 */
package com.lorvibex.data.repository;

import com.lorvibex.presentation.mission.section.TaskCellKt;
import com.lorvibex.presentation.newusermission.detail.section.RewardDayKt;

import kotlin.jvm.functions.Function1;

/* Shared lambda class: kind selects which static body runs. */
public final class StaticSwitchFunction2 implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StaticSwitchFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 3 and any unmatched value run configureRewardDay, which expects a Compose
        // DrawScope; the casts throw ClassCastException on other argument types.
        switch (this.kind) {
            case 0:
                return BackupDataSourceApi30.mapBackupName((String) obj);
            case 1:
                return UserDataSource.mapUserError((Throwable) obj);
            case 2:
                return TaskCellKt.onTaskTextClicked((String) obj);
            default:
                return RewardDayKt.configureRewardDay((androidx.compose.ui.graphics.drawscope.DrawScope) obj);
        }
    }
}
