/*
 * A Function0 bound to one FreemiumComicDetailScreenState. Its kind chooses which value invoke
 * computes from that state.
 */
package com.lorvibex.presentation.freemium.detail;

import kotlin.jvm.functions.Function0;

public final class ScreenStateSwitchFunction implements Function0 {
    public final int kind;

    public final FreemiumComicDetailScreenState state;

    public ScreenStateSwitchFunction(FreemiumComicDetailScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects screenTypeOf. Every other kind, such as 1 or -1, falls to default and
        // returns computeFooterVisible(state). The work happens at each invoke, not at
        // construction.
        switch (kind) {
            case 0:
                return FreemiumComicDetailActivity$onCreate$1$1$3$1.screenTypeOf(state);
            default:
                return FreemiumComicDetailScreenState.computeFooterVisible(state);
        }
    }
}
