/*
 * Zero-argument callback that forwards its stored action to one of two helpers chosen by caseId
 * and returns that helper's result, so one class serves call sites that differ only in the target.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import com.lorvibex.presentation.common.compose.BannerFromRemoteKt;

import kotlin.jvm.functions.Function0;

public final class MyPageBannerDispatcher implements Function0 {
	public final Function0 action;
	public final int caseId;

	public MyPageBannerDispatcher(Function0 action, int caseId) {
		this.caseId = caseId;
		this.action = action;
	}

	public final Object invoke() {
		int selected = this.caseId;
		Function0 function0 = this.action;
		// Case 0 goes to MyPageCellKt; every other value, negatives included, falls to the default
		// branch.
		switch (selected) {
			case 0:
				return MyPageCellKt.invokeAction(function0);
			default:
				return BannerFromRemoteKt.invokeAction(function0);
		}
	}
}
