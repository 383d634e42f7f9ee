/*
 * Packs four unrelated one-argument callbacks into a single Function1 type. The behaviour is
 * chosen by an int kind fixed at construction and applied to a stored target object plus the
 * argument passed to invoke.
 */
package com.lorvibex.domain.service;

import androidx.compose.ui.layout.Placeable;

import com.lorvibex.domain.model.User;
import com.lorvibex.presentation.menu.login.LoginFragment;
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel;
import com.lorvibex.presentation.menu.siwa.SiwaResult;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 each call a static helper with the target and the cast argument, and any
        // other value falls to default. A mismatched target or argument type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return UserServiceImpl.pairDateWithUser((Date) this.target, (User) obj);
            case 1:
                return LoginFragment.handleSiwaResult((LoginFragment) this.target, (SiwaResult) obj);
            case 2:
                return StorePurchaseHistoryViewModel.applyRefreshing((StorePurchaseHistoryViewModel) this.target, (Boolean) obj);
            default:
                Placeable.a_2 item = (Placeable.a_2) obj;
                Placeable.a_2.d((Placeable) this.target, 0, 0, item);
                return Unit.INSTANCE;
        }
    }
}
