/*
 * Two-argument Compose callback that routes each call to one of nine helpers selected by caseId.
 * The stored value, the Composer cast from the first argument and the int unboxed from the second
 * are handed on in that order, and the helper's result is returned. Both fields are final, so a
 * given instance always reaches the same helper with the same value.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.message.component.BonusMedalReceiveLastReadCellKt;
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalConditionDialogKt;
import com.lorvibex.presentation.common.compose.BannerPlaceHolderKt;
import com.lorvibex.presentation.common.compose.section.SellStatusKt;
import com.lorvibex.presentation.freemium.common.footer.component.PointCountKt;
import com.lorvibex.presentation.freemium.viewer.page.WebtoonLastPageKt;
import com.lorvibex.presentation.home.toptenranking.section.TopTenRankingCarouselKt;
import com.lorvibex.presentation.mission.MissionDialogKt;

import kotlin.jvm.functions.Function2;

public final class MyPageStatusDispatcher implements Function2 {
	/**
	 * Set once in the constructor and passed unchanged as each helper's first argument.
	 */
	public final int value;
	public final int caseId;

	public MyPageStatusDispatcher(int value, int caseId) {
		this.caseId = caseId;
		this.value = value;
	}

	public final Object invoke(Object object, Object boxed) {
		int selected = this.caseId;
		Composer composer = (Composer) object;
		int intValue = (Integer) boxed;
		// Eight cases are matched, 0 through 7; caseId 8 or any value outside that range, such as
		// 12, ends in MissionDialogKt.restartMissionDialog.
		switch (selected) {
			case 0:
				return MyPageCellKt.subTextCellPreview(this.value, composer, intValue);
			case 1:
				return BonusMedalReceiveLastReadCellKt.previewBonusMedalReceiveLastReadCell(this.value, composer, intValue);
			case 2:
				return BonusMedalConditionDialogKt.conditionPreviewUpdate(this.value, composer, intValue);
			case 3:
				return BannerPlaceHolderKt.restartBannerPlaceHolder(this.value, composer, intValue);
			case 4:
				return SellStatusKt.sellStatusPreviewWithHelpForward(this.value, composer, intValue);
			case 5:
				return PointCountKt.invokePointCountPreview(this.value, composer, intValue);
			case 6:
				return WebtoonLastPageKt.previewWebtoonLastPageRecompose(this.value, composer, intValue);
			case 7:
				return TopTenRankingCarouselKt.rankingPreviewEntry(this.value, composer, intValue);
			default:
				return MissionDialogKt.restartMissionDialog(this.value, composer, intValue);
		}
	}
}
