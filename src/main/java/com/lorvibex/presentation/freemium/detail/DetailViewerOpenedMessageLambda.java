/*
 * Defers one of three calls until invoke runs without arguments. Variant 0 dismisses the
 * comic-detail new-user mission explanation, 1 dismisses the viewer's pickup-comic confirmation,
 * and any other value reports a mission selection from the viewer-opened message. The first two
 * cast the held target to Function2 and the last casts it to Function1.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.freemium.viewer.ViewerOpenedMessageScreenKt;
import com.lorvibex.presentation.freemium.viewer.ViewerOpenedMessageType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.ActionHolder;

public final class DetailViewerOpenedMessageLambda implements Function0 {
    public final int variant;
    public final ActionHolder target;
    public final Object argument;

    /**
     * Unlike the dialog variants, the mission branch expects the argument to be a Mission message
     * type rather than a dialog message.
     */
    public DetailViewerOpenedMessageLambda(ActionHolder target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchNewUserMissionExplanationDismiss((Function2) this.target, (FreemiumComicDetailScreenDialogMessage.NewUserMissionExplanation) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.dismissConfirmToOpenPickupComic((Function2) this.target, (FreemiumViewerScreenDialogMessage.ConfirmToOpenPickupComic) this.argument);
            default:
                return ViewerOpenedMessageScreenKt.invokeMissionSelection((Function1) this.target, (ViewerOpenedMessageType.Mission) this.argument);
        }
    }
}
