/*
 * Keeps a click callback and, on invoke, passes it to the landing page button's click helper for
 * variant 0, or to the search button's helper for every other value, returning what that helper
 * returns.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.freemium.detail.detail.component.SearchButtonKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class LandingAndSearchButtonDispatcher implements Function0 {
    public final int variant;
    public final Function0 onClick;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> LandingPageButtonKt.invokeButtonClick(onClick);
            default -> SearchButtonKt.invokeSearchAction(onClick);
        };
    }


    public LandingAndSearchButtonDispatcher(final Function0 onClick, final int n) {
        super();
        variant = n;
        this.onClick = onClick;
    }
}
