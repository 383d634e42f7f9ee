/*
 * Holds a no-argument callback that runs one of three actions, chosen by kind. Kind 0 dismisses
 * the login-bonus navigation on the detail screen. Kind 1 dismisses the viewer's
 * mission-not-active error. Any other kind hides the mission task progress message through a
 * Function0 and a MutableState.
 */
package com.lorvibex.presentation.freemium.detail;

import androidx.compose.runtime.MutableState;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

public final class DetailTaskProgressLambda implements Function0 {
    /**
     * A Function2 for kinds 0 and 1 and a Function0 for the rest, which is why it is stored as
     * Function.
     */
    public final Function handler;
    /**
     * Holds a dialog message for kinds 0 and 1; in the default branch it is a Compose MutableState
     * instead.
     */
    public final Object message;
    public final int kind;

    public DetailTaskProgressLambda(Function handler, Object message, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchNavigateToLoginBonusDismiss((Function2) handler, (FreemiumComicDetailScreenDialogMessage.NavigateToLoginBonus) message);


            case 1:
                return FreemiumViewerDialogScreenKt.dismissMissionNotActiveError((Function2) handler, (FreemiumViewerScreenDialogMessage) message);


            // Every kind other than 0 and 1 lands here, so the handler and message must have the
            // Function0 and MutableState types.
            default:
                return MissionTaskProgressMessageScreenKt.hideAndDismiss((Function0) handler, (MutableState) message);
        }
    }
}
