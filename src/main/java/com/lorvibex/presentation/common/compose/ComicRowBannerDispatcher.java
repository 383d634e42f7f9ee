/*
 * Keeps one click callback and, on invoke, passes it to one of four helpers picked by the final
 * variant, returning that helper's result. Variants 0, 1 and 2 each map to their own helper, while
 * 3 and any other value, including negatives, go to the medal section click helper.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.fragments.menu.compose.item.section.SpMedalSectionKt;
import com.lorvibex.presentation.freemium.detail.detail.component.NewUserMissionBannerV1Kt;
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsTopBarKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class ComicRowBannerDispatcher implements Function0 {
    public final int variant;
    public final Function0 onClick;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> ComicRowForListKt.invokeComicRowForListClick(onClick);
            case 1 -> NewUserMissionBannerV1Kt.invokeOnClick(onClick);
            case 2 -> LimitedTimeGiftsTopBarKt.invokeCloseAction(onClick);
            default -> SpMedalSectionKt.runClickAction(onClick);
        };
    }


    public ComicRowBannerDispatcher(final Function0 onClick, final int n) {
        super();
        variant = n;
        this.onClick = onClick;
    }
}
