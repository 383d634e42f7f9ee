/*
 * Zero-argument callback that calls one of five no-argument helpers chosen by caseId and returns
 * its result. Unlike the dispatchers that hold an action, it carries only the selector, which
 * alone decides the call.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalComicDetailButtonKt;
import com.lorvibex.presentation.common.compose.component.RoundedCornerButtonKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusCardKt;
import com.lorvibex.presentation.freemium.viewer.page.WebtoonLastPageKt;

import kotlin.jvm.functions.Function0;

public final class MyPageEmptyDispatcher implements Function0 {
	public final int caseId;

	public MyPageEmptyDispatcher(int caseId) {
		this.caseId = caseId;
	}

	public final Object invoke() {
		int selected = this.caseId;
		// Values 0 through 3 map one to one; 4 and any unlisted value land on WebtoonLastPageKt.
		switch (selected) {
			case 0:
				return OfferCellKt.offerCellEmptyAction();
			case 1:
				return BonusMedalComicDetailButtonKt.previewClickHandler();
			case 2:
				return RoundedCornerButtonKt.previewRoundedCornerIconButtonNoOp();
			case 3:
				return DailyBonusCardKt.invokePreviewDailyBonusCard3Callback();
			default:
				return WebtoonLastPageKt.noOpActionFive();
		}
	}
}
