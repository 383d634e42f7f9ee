/*
 * Forwards a recomposition request to one of two composables. Which one is fixed by the
 * constructor used, and each constructor stores values whose types match the casts in its branch.
 * The fields modifier and block are typed Object because they hold different types per branch.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import androidx.compose.foundation.layout.RowScope;

import com.lorvibex.presentation.freemium.viewer.page.MangaPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; kind 0 targets the bonus medal receive button, otherwise the manga page
public final class MangaPageOrBonusMedalReceiveLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the RowScope overload and 0 for the e_2 overload. It is
     * never passed in.
     */
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a RowScope for kind 1.
     */
    public final Object modifier;
    /**
     * Holds a Function0 for kind 0 and an m4.f_2 for kind 1.
     */
    public final Object block;
    public final boolean enabled;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int self = (Integer) changedArg;
        switch (kind) {
            // The modifier and block casts succeed here because only the Modifier/Function0
            // constructor sets kind 0.
            case 0:
                return BonusMedalReceiveButtonKt.recomposeBonusMedalReceiveButton(
                        (androidx.compose.ui.Modifier) modifier,
                        enabled,
                        (Function0) block,
                        changed,
                        composer,
                        self
                );
            default:
                // Reached only for kind 1, from the RowScope constructor.
                return MangaPageKt.invokeMangaImageForDoublePage(
                        (RowScope) modifier,
                        (m4.f_2) block,
                        enabled,
                        changed,
                        composer,
                        self
                );
        }

    }

    /**
     * Takes the RowScope receiver first and changed last, whereas the other overload takes changed
     * first.
     */
    public MangaPageOrBonusMedalReceiveLambda(
            RowScope modifier,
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
     * Overload resolution picks this constructor when the first argument is an int, so any call
     * shaped (changed, modifier, onClick, enabled) routes to the bonus medal button.
     */
    public MangaPageOrBonusMedalReceiveLambda(
            int changed,
            androidx.compose.ui.Modifier modifier,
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
