/*
 * Adapts MailActivationViewModel.activate to Kotlin's Function1: the four values are fixed at
 * construction, and each invoke call supplies only the Unit argument.
 */
package com.lorvibex.presentation.menu.mailactivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivationCallback implements Function1 {
    public final MailActivationViewModel viewModel;
    public final String email;
    public final String code;
    public final String token;
    public ActivationCallback(MailActivationViewModel viewModel, String email, String code, String token) {
        this.viewModel = viewModel;
        this.email = email;
        this.code = code;
        this.token = token;
    }

    // Forwards the captured view model and strings to the view model's activation step.
    @Override
    public final Object invoke(Object value) {
        // Casting null succeeds, but any argument other than Unit throws ClassCastException.
        Unit unit = (Unit) value;
        return MailActivationViewModel.activate(this.viewModel, this.email, this.code, this.token, unit);
    }
}
