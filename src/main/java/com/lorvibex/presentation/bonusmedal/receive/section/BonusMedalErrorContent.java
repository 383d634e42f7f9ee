/*
 * Captures the arguments for one of two dialog composables and passes them on when invoked as a
 * Compose content Function2. The String constructor fixes code 0 for the confirm dialog, and the
 * MissionErrorType constructor fixes code 1 for the error dialog. invoke() appends the composer
 * and the unboxed flags.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.mission.MissionErrorType;
import com.lorvibex.presentation.mission.ReceiveErrorDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class BonusMedalErrorContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Typed as Object because it holds either the String message or the MissionErrorType. The cast
     * in invoke() holds only because the constructor that fills this field also fixes the code.
     */
    public final Object subject;
    /**
     * Holds a Function0 under code 0 and a Function2 under code 1, so it is declared with their
     * common Function type.
     */
    public final Function handler;
    public final Function0 action;
    public final int changed;

    public BonusMedalErrorContent(String message, Function0 action, Function0 handler, int changed) {
        this.id = 0;
        this.subject = message;
        this.action = action;
        this.handler = handler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalReceiveConfirmDialogKt.BonusMedalReceiveConfirmDialogWithChanged((String) this.subject, this.action, (Function0) this.handler, this.changed, composer, intValue);
            default:
                return ReceiveErrorDialogKt.rerunErrorDialog((MissionErrorType) this.subject, (Function2) this.handler, this.action, this.changed, composer, intValue);
        }
    }

    /**
     * Takes handler before action, the reverse of the other constructor, matching the argument
     * order of rerunErrorDialog().
     */
    public BonusMedalErrorContent(MissionErrorType missionErrorType, Function2 handler, Function0 action, int changed) {
        this.id = 1;
        this.subject = missionErrorType;
        this.handler = handler;
        this.action = action;
        this.changed = changed;
    }
}
