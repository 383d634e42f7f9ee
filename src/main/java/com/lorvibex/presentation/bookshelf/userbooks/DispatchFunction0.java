/*
 * Packs six no-argument callbacks into one Function0 type. Each instance stores a target and an
 * integer kind, and invoke passes the target to the static method chosen by kind and returns that
 * method's result unchanged. Kinds 0 to 4 each pick their own branch, and every other value,
 * negatives included, falls to the default branch that calls PreRendererActivity.factoryProducer.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import com.lorvibex.presentation.home.HomeFragment;
import com.lorvibex.presentation.menu.mailactivation.MailActivationFragment;
import com.lorvibex.presentation.shortvideo.ShortVideoScreenKt;
import com.lorvibex.presentation.splash.SplashActivity;
import com.lorvibex.presentation.store.viewer.PreRendererActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared Function0 body; {@code kind} selects which captured lambda runs. */
public final class DispatchFunction0 implements Function0 {
    /**
     * Fixed at construction, so a given instance always runs the same branch; the constructor does
     * not reject values outside 0 to 4.
     */
    public final int kind;

    public final Object target;

    public DispatchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast in each branch must match the object passed in for that kind; a mismatch throws
        // ClassCastException only when invoke runs, not when the instance is built.
        switch (this.kind) {
            case 0:
                return FavoriteFreeBooksFragment.factoryProducer((FavoriteFreeBooksFragment) this.target);
            case 1:
                return HomeFragment.factoryProducer((HomeFragment) this.target);
            case 2:
                return MailActivationFragment.factoryProducer((MailActivationFragment) this.target);
            case 3:
                return ShortVideoScreenKt.sendEvent((Function1) this.target);
            case 4:
                return SplashActivity.factoryProducer((SplashActivity) this.target);
            default:
                return PreRendererActivity.factoryProducer((PreRendererActivity) this.target);
        }
    }
}
