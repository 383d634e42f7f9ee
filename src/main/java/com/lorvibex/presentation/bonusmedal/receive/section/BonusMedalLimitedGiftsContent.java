/*
 * Serves nine composable entry points through one Compose content Function2. The code stored at
 * construction selects the entry point. Each invoke() forwards the stored changed value, then the
 * composer, then the flags unboxed from the Integer second argument, and returns the target's
 * result. Both fields are final, so nothing changes between calls.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.CoinEpisodeIconKt;
import com.lorvibex.presentation.free.search.top.FreemiumSearchTopScreenKt;
import com.lorvibex.presentation.freemium.common.footer.component.MovieWatchLabelKt;
import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreenKt;
import com.lorvibex.presentation.home.genrefeature.common.section.GenreFeatureHeaderKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;
import com.lorvibex.presentation.mission.MyPageMissionBannerKt;
import com.lorvibex.presentation.store.top.section.StoreHomeRecommendationFeatureKt;

import kotlin.jvm.functions.Function2;

public final class BonusMedalLimitedGiftsContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Fixed for the life of the instance and passed first to whichever target runs.
     */
    public final int changed;

    public BonusMedalLimitedGiftsContent(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        // Throws ClassCastException if the second argument is not an Integer, and
        // NullPointerException if it is null.
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalConditionDialogKt.receiveCompletePreviewUpdate(this.changed, composer, intValue);
            case 1:
                return CoinEpisodeIconKt.invokeCoinEpisodeIcon(this.changed, composer, intValue);
            case 2:
                return FreemiumSearchTopScreenKt.previewScreenLambda(this.changed, composer, intValue);
            case 3:
                return MovieWatchLabelKt.invokeMovieWatchLabel(this.changed, composer, intValue);
            case 4:
                return FreemiumComicDetailScreenKt.previewScreen(this.changed, composer, intValue);
            case 5:
                return GenreFeatureHeaderKt.invokePreview(this.changed, composer, intValue);
            case 6:
                return PromotionEventsScreenKt.previewSomeEventsComposable(this.changed, composer, intValue);
            case 7:
                return MyPageMissionBannerKt.invokeMyPageMissionBannerPreview(this.changed, composer, intValue);
            // Codes 8 and above, and all negative codes, fall through to here; for example, code 8
            // and code 12 both call invokeStoreHomeFeatureViewPreview().
            default:
                return StoreHomeRecommendationFeatureKt.invokeStoreHomeFeatureViewPreview(this.changed, composer, intValue);
        }
    }
}
