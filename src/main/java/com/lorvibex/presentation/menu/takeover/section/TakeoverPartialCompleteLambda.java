/*
 * Stores the arguments for one of two composable calls and replays the chosen call when given a
 * Composer and an int flag word. The first constructor sets classId to 0 and keeps a Modifier and
 * two Function0 callbacks for the partial complete content. The second sets classId to 1 and keeps
 * a MissionErrorType, a Function1 and a Function0 for the join error dialog. Because data and
 * modifier are typed as Object, invoke can recover their real types only through the classId
 * switch.
 */
package com.lorvibex.presentation.menu.takeover.section;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.mission.JoinErrorDialogKt;
import com.lorvibex.presentation.mission.MissionErrorType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda shared by the takeover partial complete content and the join error dialog.
public final class TakeoverPartialCompleteLambda implements Function2 {
    // 0: takeover partial complete content, otherwise join error dialog
    public final int classId;
    public final Function0 onAction;
    /**
     * Holds a Function0 for classId 0 and the MissionErrorType for classId 1, and invoke casts it
     * back accordingly.
     */
    public final Object data;
    /**
     * Holds an Modifier for classId 0 but a Function1 for classId 1; invoke casts it by classId, so the
     * declared Object type says nothing.
     */
    public final Object modifier;
    public final int changed;

    public TakeoverPartialCompleteLambda(int changed, Modifier modifier, Function0 onAction, Function0 data) {
        this.classId = 0;
        this.onAction = onAction;
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The parameter order differs from the first constructor, and the two overloads are told apart
     * only by their parameter types, since no classId is passed in.
     */
    public TakeoverPartialCompleteLambda(MissionErrorType missionErrorType, Function1 onActivityFinished, Function0 onAction, int changed) {
        this.classId = 1;
        this.data = missionErrorType;
        this.modifier = onActivityFinished;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer)p1;
                int changedFlags = (Integer)p2;
                Modifier modifier = (Modifier)this.modifier;
                int changed = this.changed;
                return TakeoverPartialCompleteContentKt.TakeoverPartialCompleteContent(modifier, this.onAction, (Function0)this.data, changed, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer)p1;
                int changedFlags = (Integer)p2;
                Function0 onAction = this.onAction;
                int changed = this.changed;
                return JoinErrorDialogKt.JoinErrorDialog((MissionErrorType)this.data, (Function1)this.modifier, onAction, changed, composer, changedFlags);
            }
        }
    }
}
