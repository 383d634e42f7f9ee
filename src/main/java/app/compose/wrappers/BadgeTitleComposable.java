/*
 * Bundles the arguments of one of two composable calls into a Function2 that runs later with a
 * Composer and an int. The constructor used fixes id, and invoke switches on it. Id 0 renders a
 * rank badge, with label holding a Modifier. Any other id renders a title with a new icon, with
 * label holding a String.
 */
package app.compose.wrappers;

import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.comebackmission.detail.component.RankBadgeKt;
import com.lorvibex.presentation.common.compose.component.TitleWithNewIconKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BadgeTitleComposable implements Function2 {
    public final int id;
    public final int badgeSize;
    /**
     * Holds a Modifier when id is 0 and a String otherwise. invoke casts it by id, so each
     * constructor must stay paired with its branch or the cast throws ClassCastException.
     */
    public final Object label;
    public final int titleWidth;
    public final int titleHeight;

    public BadgeTitleComposable(String str, int i, int i2, int i3) {
        this.id = 1;
        this.label = str;
        this.badgeSize = i;
        this.titleWidth = i2;
        this.titleHeight = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return RankBadgeKt.invokeRankBadge(this.badgeSize, (Modifier) this.label, this.titleWidth, this.titleHeight, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TitleWithNewIconKt.invokeTitleWithNewIcon((String) this.label, this.badgeSize, this.titleWidth, this.titleHeight, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public BadgeTitleComposable(int i, int i2, int i3, Modifier modifier) {
        this.id = 0;
        this.badgeSize = i;
        this.label = modifier;
        this.titleWidth = i2;
        this.titleHeight = i3;
    }
}
