/*
 * Two-argument Compose callback that dispatches to one of nine helpers chosen by caseId,
 * forwarding the stored value with the Composer and int given by the caller. Whatever the chosen
 * helper returns becomes the result of invoke. Both fields are final, so an instance's target and
 * argument stay fixed for its lifetime.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.RoundedCornerButtonKt;
import com.lorvibex.presentation.dailybonus.DailyBonusScreenKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusCardKt;
import com.lorvibex.presentation.freemium.common.footer.component.PremiumTicketCountKt;
import com.lorvibex.presentation.freemium.detail.detail.component.GetTicketItemByCmKt;
import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreenKt;
import com.lorvibex.presentation.home.genrefeature.common.section.SideScrollFeatureKt;
import com.lorvibex.presentation.store.detail.component.OtherVolumesHeaderKt;

import kotlin.jvm.functions.Function2;

public final class MyPageTicketDispatcher implements Function2 {
	public final int value;
	/**
	 * Selects the helper; only 0 to 7 are named, and any other int is accepted and takes the
	 * default branch.
	 */
	public final int caseId;

	public MyPageTicketDispatcher(int value, int caseId) {
		this.caseId = caseId;
		this.value = value;
	}

	public final Object invoke(Object object, Object boxed) {
		int selected = this.caseId;
		// Casting before the switch means an argument of the wrong type throws ClassCastException
		// no matter which case would run.
		Composer composer = (Composer) object;
		int intValue = (Integer) boxed;
		switch (selected) {
			case 0:
				return MyPageCellKt.unreadTextCellPreview(this.value, composer, intValue);
			case 1:
				return RoundedCornerButtonKt.previewRoundedCornerButton(this.value, composer, intValue);
			case 2:
				return DailyBonusScreenKt.restartDailyBonusScreenSection(this.value, composer, intValue);
			case 3:
				return DailyBonusCardKt.invokePreviewDailyBonusCard2(this.value, composer, intValue);
			case 4:
				return PremiumTicketCountKt.invokePremiumTicketCountPreview(this.value, composer, intValue);
			case 5:
				return GetTicketItemByCmKt.invokePreview(this.value, composer, intValue);
			case 6:
				return FreemiumComicDetailEpisodesScreenKt.previewEpisodesHeaderAt(this.value, composer, intValue);
			case 7:
				return SideScrollFeatureKt.previewSideScrollFeature(this.value, composer, intValue);
			// Reached by 8 and by every caseId not listed above, for instance -1.
			default:
				return OtherVolumesHeaderKt.previewOtherVolumesHeader(this.value, composer, intValue);
		}
	}
}
