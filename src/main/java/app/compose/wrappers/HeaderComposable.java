/*
 * Defers one of two composable calls that share the shape Modifier, two ints, Composer, int. The
 * caller picks the target through the constructor's third int. invoke sends 0 to the recommended
 * original titles section header and any other value to the favorite balloon text, forwarding the
 * stored fields unchanged.
 */
package app.compose.wrappers;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.comebackmission.detail.component.RecommendedOriginalTitlesSectionHeaderKt;
import com.lorvibex.presentation.dailybonus.component.FavoriteBalloonTextKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HeaderComposable implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final int paddingStart;
    public final int paddingEnd;

    public HeaderComposable(int i, int i2, int i3, Modifier modifier) {
        this.id = i3;
        this.modifier = modifier;
        this.paddingStart = i;
        this.paddingEnd = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // Unboxed before the switch, so a null second argument throws NullPointerException
        // whichever branch id selects.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return RecommendedOriginalTitlesSectionHeaderKt.renderRecommendedOriginalTitlesSectionHeader(this.modifier, this.paddingStart, this.paddingEnd, (Composer) obj, intValue);
            default:
                return FavoriteBalloonTextKt.renderFavoriteBalloonText(this.modifier, this.paddingStart, this.paddingEnd, (Composer) obj, intValue);
        }
    }
}
