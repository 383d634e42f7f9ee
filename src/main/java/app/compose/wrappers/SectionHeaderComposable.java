/*
 * Defers one of three composable calls that take a Modifier, two ints, a Composer and an int. The
 * constructor's third int chooses the target. invoke sends 0 to the recommended titles section
 * header, 1 to the top ten ranking header, and any other value to the premium ticket icon.
 */
package app.compose.wrappers;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.comebackmission.detail.component.RecommendedTitlesSectionHeaderKt;
import com.lorvibex.presentation.common.compose.component.PremiumTicketIconKt;
import com.lorvibex.presentation.home.toptenranking.TopTenRankingHeaderKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SectionHeaderComposable implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * The id comes from the third int, not the first. Swapping the argument order changes both the
     * stored ints and which composable runs.
     */
    public SectionHeaderComposable(int i10, int i11, int i12, Modifier modifier) {
        this.id = i12;
        this.modifier = modifier;
        this.paddingStart = i10;
        this.paddingEnd = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.id;
        int intValue = ((Integer) obj2).intValue();
        switch (i10) {
            case 0:
                return RecommendedTitlesSectionHeaderKt.invoke(this.modifier, this.paddingStart, this.paddingEnd, (Composer) obj, intValue);
            case 1:
                return TopTenRankingHeaderKt.recomposeHeader(this.modifier, this.paddingStart, this.paddingEnd, (Composer) obj, intValue);
            default:
                return PremiumTicketIconKt.invokePremiumTicketIcon(this.modifier, this.paddingStart, this.paddingEnd, (Composer) obj, intValue);
        }
    }
}
