/*
 * Two-argument Compose callback that picks one of seven helpers by caseId, passing each the stored
 * value together with the Composer and int supplied by the caller. The helper's return value is
 * returned as is, and the object keeps no state beyond its two final fields.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalCellKt;
import com.lorvibex.presentation.common.compose.component.RecentBrowsedTitlesHeaderKt;
import com.lorvibex.presentation.dailybonus.DailyBonusScreenKt;
import com.lorvibex.presentation.freemium.viewer.page.PickupComicPageKt;
import com.lorvibex.presentation.mission.MissionRewardReceivedDialogKt;
import com.lorvibex.presentation.store.top.newvolume.section.StoreNewVolumeHeaderKt;

import kotlin.jvm.functions.Function2;

public final class MyPageSectionContentDispatcher implements Function2 {
	public final int value;
	public final int caseId;

	public MyPageSectionContentDispatcher(int value, int caseId) {
		this.caseId = caseId;
		this.value = value;
	}

	public final Object invoke(Object object, Object boxed) {
		int selected = this.caseId;
		Composer composer = (Composer) object;
		// Both casts happen before the switch, so an argument of the wrong type fails the same way
		// whatever caseId is.
		int intValue = (Integer) boxed;
		// Cases 0 to 5 map to distinct helpers; 6 and every other value, including negative ones,
		// fall to StoreNewVolumeHeaderKt.newTagLambda.
		switch (selected) {
			case 0:
				return MyPageCellKt.textCellPreview(this.value, composer, intValue);
			case 1:
				return BonusMedalCellKt.restartBonusMedalCell(this.value, composer, intValue);
			case 2:
				return RecentBrowsedTitlesHeaderKt.invokeRecentBrowsedTitlesHeader(this.value, composer, intValue);
			case 3:
				return DailyBonusScreenKt.restartDailyBonusScreen(this.value, composer, intValue);
			case 4:
				return PickupComicPageKt.recomposePreviewPickupComicPageError(this.value, composer, intValue);
			case 5:
				return MissionRewardReceivedDialogKt.invokeMissionRewardReceivedDialogPreview2(this.value, composer, intValue);
			default:
				return StoreNewVolumeHeaderKt.newTagLambda(this.value, composer, intValue);
		}
	}
}
