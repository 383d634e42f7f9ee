/*
 * A single Function2 used for two composable calls. classId 0 renders the point history screen
 * content, and any other value renders the new-user mission achieve dialog content. Both branches
 * pass on the captured state, the two actions and the changed flags, then add the Composer and int
 * supplied at call time.
 */
package com.lorvibex.presentation.menu.pointhistory;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.newusermission.achieve.NewUserMissionAchieveDialogKt;
import com.lorvibex.presentation.newusermission.achieve.NewUserMissionAchieveUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PointHistoryContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final /* synthetic */ int classId;
    /**
     * Must be a PointHistoryUiModel when classId is 0 and a NewUserMissionAchieveUiState
     * otherwise, or the cast in invoke throws.
     */
    public final /* synthetic */ Object state;
    public final /* synthetic */ Function0 firstAction;
    public final /* synthetic */ Function0 secondAction;
    /**
     * Captured flags, passed on as they are, next to the int that invoke receives.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ PointHistoryContentLambda(Object state, Function0 firstAction, Function0 secondAction, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In both branches obj must be a Composer and obj2 an Integer, or the casts throw.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PointHistoryScreenKt.pointHistoryScreenContent((PointHistoryUiModel) this.state, this.firstAction, this.secondAction, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return NewUserMissionAchieveDialogKt.newUserMissionAchieveDialogContent((NewUserMissionAchieveUiState) this.state, this.firstAction, this.secondAction, this.changed, composer, intValue);
            }
        }
    }
}
