/*
 * Kotlin no-argument function whose kind chooses among three static providers; it passes the cast
 * target and returns that provider's value.
 */
package com.lorvibex.dialog;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity;
import com.lorvibex.presentation.mission.component.TaskCompleteButtonKt;

import kotlin.jvm.functions.Function0;

/** Invokes the function selected by {@code kind}. */
public final class LoginBonusFunctionDispatcher implements Function0 {

    public final Object target;

    public LoginBonusFunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return LoginBonusDialogFragment.provideViewModelFactory((LoginBonusDialogFragment) this.target);
            case 1:
                return FreemiumViewerActivity.createBannerView2((FreemiumViewerActivity) this.target);
            default:
                // Any kind above 1 lands here, and so do negatives, and the target must then be a
                // Function0; a mismatched type throws ClassCastException.
                return TaskCompleteButtonKt.invokeOnClick((Function0) this.target);
        }
    }
}
