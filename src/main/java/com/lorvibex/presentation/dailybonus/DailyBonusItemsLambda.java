/*
 * Holds two untyped arguments and a pass-through int. When invoked with a Composer and an int
 * flags value, it sends them to one of three composable functions, chosen by lambdaId. The
 * arguments are cast to the chosen target's parameter types only at call time, so a lambdaId
 * paired with the wrong argument types fails with ClassCastException inside invoke rather than at
 * construction.
 */
package com.lorvibex.presentation.dailybonus;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType;
import com.lorvibex.presentation.menu.ticketitem.TicketItemUiModel;
import com.lorvibex.presentation.menu.ticketitem.component.TicketItemHistoryItemKt;
import com.lorvibex.presentation.mission.MissionDialogScreenKt;
import com.lorvibex.presentation.mission.MissionDialogState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyBonusItemsLambda implements Function2 {
    public final int lambdaId;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int changed;

    /**
     * The constructor's parameter order differs from the field order: the pass-through int comes
     * second and the selector third, so swapping them still compiles but runs the wrong branch.
     */
    public DailyBonusItemsLambda(Object firstArgument, int changed, int lambdaId, Object secondArgument) {
        this.lambdaId = lambdaId;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArg;
        // Unboxing assumes a non-null Integer, so a null flags argument throws
        // NullPointerException.
        int flags = ((Integer) flagsArg).intValue();
        int changed = this.changed;
        Object secondArgument = this.secondArgument;
        Object firstArgument = this.firstArgument;
        // lambdaId selects which of the merged lambda bodies runs
        switch (lambdaId) {
            case 0:
                return ReceiveItemsScreenKt.recomposeSavingTimeItem((DailyBonusScreenUiState.DailyBonusItem.SavingTimeItem) firstArgument, (Function0) secondArgument, changed, composer, flags);
            case 1:
                return TicketItemHistoryItemKt.recomposeTicketItemHistoryItem((TicketItemHistoryType) firstArgument, (TicketItemUiModel) secondArgument, changed, composer, flags);
            // Any lambdaId other than 0 or 1, including negative values, lands here and casts the
            // arguments to MissionDialogState and Function1.
            default:
                return MissionDialogScreenKt.updateMissionDialogScreen((MissionDialogState) firstArgument, (Function1) secondArgument, changed, composer, flags);
        }
    }
}
