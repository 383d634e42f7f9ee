/*
 * A Function2 over a Composer and an int that replays one of two captured composable calls, chosen
 * by kind, which each constructor fixes. Kind 0, from the Modifier constructor, calls
 * ShortcutSectionKt.invokeShortcutSection. Kind 1, from the MissionRewardType constructor, calls
 * MissionRewardReceivedDialogKt.renderMissionRewardReceivedDialog.
 */
package com.lorvibex.presentation.home.shortcut;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.domain.model.MissionRewardType;
import com.lorvibex.presentation.mission.MissionRewardReceivedDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShortcutSectionContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a MissionRewardType for kind 1, and invoke casts it back to
     * match.
     */
    public final Object target;
    /**
     * Typed as kotlin.Function because kind 0 stores a Function1 here and kind 1 stores a
     * Function0.
     */
    public final Function callback;
    public final int value;
    public final int flags;

    public ShortcutSectionContentLambda(Modifier modifier, Function1 callback, int value, int flags) {
        this.kind = 0;
        this.target = modifier;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ShortcutSectionKt.invokeShortcutSection((Modifier) this.target, (Function1) this.callback, this.value, this.flags, composer, intValue);
            // Only kind 1 reaches this branch, since the constructors set kind to 0 or 1. Here
            // target and callback hold what the second constructor stored.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MissionRewardReceivedDialogKt.renderMissionRewardReceivedDialog((MissionRewardType) this.target, this.value, (Function0) this.callback, this.flags, composer2, intValue2);
        }
    }

    public ShortcutSectionContentLambda(MissionRewardType missionRewardType, int value, Function0 callback, int flags) {
        this.kind = 1;
        this.target = missionRewardType;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }
}
