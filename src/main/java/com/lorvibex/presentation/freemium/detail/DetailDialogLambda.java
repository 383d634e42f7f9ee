/*
 * Holds a dialog callback that runs one of two actions, chosen by kind. Kind 0 sends the
 * login-bonus navigation confirm on the detail screen; any other kind dismisses progress on the
 * viewer screen. Both actions receive the same Function2 handler.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailDialogLambda implements Function0 {
    public final Function2 handler;
    /**
     * Must be a NavigateToLoginBonus when kind is 0 and a FreemiumViewerScreenDialogMessage
     * otherwise. A mismatch fails only when invoke runs.
     */
    public final Object message;
    public final int kind;

    public DetailDialogLambda(Function2 handler, Object message, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchNavigateToLoginBonusConfirm(handler, (FreemiumComicDetailScreenDialogMessage.NavigateToLoginBonus) message);

            // Every non-zero kind ends up here.
            default:
                return FreemiumViewerDialogScreenKt.dismissProgress(handler, (FreemiumViewerScreenDialogMessage) message);

        }
    }
}
