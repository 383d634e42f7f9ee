/*
 * Holds the arguments for one of two composable helper calls, replayed as a (Composer, int)
 * callback. The first constructor fixes kind 0 and stores a CoinHistoryUiModel and two Function0
 * callbacks for coinHistoryScreenContent$lambda$6. The second fixes kind 1 and stores a
 * MissionErrorType, a Function1 and a Function0 for restartJoinErrorDialogWithError$lambda$0.
 */
package com.lorvibex.presentation.menu.coinhistory;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.mission.JoinErrorDialogKt;
import com.lorvibex.presentation.mission.MissionErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoinHistoryDialogLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Function0 action;
    /**
     * Typed as kotlin.Function so it can hold the Function0 of kind 0 or the Function1 of kind 1;
     * invoke casts it back in each case.
     */
    public final kotlin.Function handler;
    public final int changed;

    public CoinHistoryDialogLambda(CoinHistoryUiModel coinHistoryUiModel, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.value = coinHistoryUiModel;
        this.action = function0;
        this.handler = function02;
        this.changed = i;
    }

    /**
     * Here the second argument goes to handler and the third to action, the reverse of the first
     * constructor.
     */
    public CoinHistoryDialogLambda(MissionErrorType missionErrorType, Function1 function1, Function0 function0, int i) {
        this.kind = 1;
        this.value = missionErrorType;
        this.handler = function1;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit coinHistoryScreenContent$lambda$6;
        Unit restartJoinErrorDialogWithError$lambda$0;
        switch (this.kind) {
            case 0:
                coinHistoryScreenContent$lambda$6 = CoinHistoryScreenKt.coinHistoryScreenContent$lambda$6((CoinHistoryUiModel) this.value, this.action, (Function0) this.handler, this.changed, (Composer)obj, ((Number)obj2).intValue());
                return coinHistoryScreenContent$lambda$6;
            // The constructors set kind only to 0 or 1, so default handles kind 1.
            default:
                restartJoinErrorDialogWithError$lambda$0 = JoinErrorDialogKt.restartJoinErrorDialogWithError$lambda$0((MissionErrorType) this.value, (Function1) this.handler, this.action, this.changed, (Composer)obj, ((Number)obj2).intValue());
                return restartJoinErrorDialogWithError$lambda$0;
        }
    }
}
