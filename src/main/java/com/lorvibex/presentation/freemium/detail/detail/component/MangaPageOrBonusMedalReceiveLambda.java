package com.lorvibex.presentation.freemium.detail.detail.component;

import D.z0_2;

import com.lorvibex.presentation.freemium.viewer.page.MangaPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind 0 targets the bonus medal receive button, otherwise the manga page
public final class MangaPageOrBonusMedalReceiveLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the z0_2 overload and 0 for the e_2 overload. It is
     * never passed in.
     */
    public final int kind;
    /**
     * Stored as Object because its type depends on kind. The cast in invoke must match the
     * constructor that was used.
     */
    public final Object modifier;
    public final Object block;
    public final boolean enabled;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.l_2 composer = (W.l_2) composerArg;
        // self is the integer given at invoke time. changed is the value captured at construction,
        // and both are passed through.
        int self = (Integer) changedArg;
        switch (kind) {
            case 0:
                return BonusMedalReceiveButtonKt.recomposeBonusMedalReceiveButton(
                        (androidx.compose.ui.e_2) modifier,
                        enabled,
                        (Function0) block,
                        changed,
                        composer,
                        self
                );
            default:
                // Reached only for kind 1, from the z0_2 constructor.
                return MangaPageKt.invokeMangaImageForDoublePage(
                        (z0_2) modifier,
                        (m4.f_2) block,
                        enabled,
                        changed,
                        composer,
                        self
                );
        }

    }

    public MangaPageOrBonusMedalReceiveLambda(
            z0_2 modifier,
            m4.f_2 block,
            boolean enabled,
            int changed
    ) {
        this.kind = 1;
        this.modifier = modifier;
        this.block = block;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The parameter order differs from the call in invoke, which passes modifier, enabled, block,
     * changed.
     */
    public MangaPageOrBonusMedalReceiveLambda(
            int changed,
            androidx.compose.ui.e_2 modifier,
            Function0 block,
            boolean enabled
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.block = block;
        this.changed = changed;
    }
}
