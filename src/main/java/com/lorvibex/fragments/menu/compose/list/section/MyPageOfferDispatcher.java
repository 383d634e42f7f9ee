/*
 * Zero-argument callback that hands its stored action to OfferCellKt when caseId is 0 and to
 * OnBoardingAdBookListScreenKt for any other value, returning that helper's result.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import com.lorvibex.presentation.onboard.OnBoardingAdBookListScreenKt;

import kotlin.jvm.functions.Function0;

public final class MyPageOfferDispatcher implements Function0 {
	/**
	 * Not run here; it is only forwarded as the helper's argument.
	 */
	public final Function0 action;
	public final int caseId;

	public MyPageOfferDispatcher(Function0 action, int caseId) {
		this.caseId = caseId;
		this.action = action;
	}

	public final Object invoke() {
		int selected = this.caseId;
		Function0 function0 = this.action;
		switch (selected) {
			case 0:
				return OfferCellKt.invokeOfferAction(function0);
			default:
				return OnBoardingAdBookListScreenKt.invokeRankingCallback(function0);
		}
	}
}
