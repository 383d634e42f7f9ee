/*
 * Zero-argument callback that passes its stored action to one of four helpers picked by caseId and
 * returns whatever that helper returns. The action is never run here directly; only the chosen
 * helper receives it.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import com.lorvibex.presentation.common.compose.component.RoundButtonKt;
import com.lorvibex.presentation.freemium.detail.detail.component.FavoriteButtonKt;
import com.lorvibex.presentation.limitedtimegifts.component.ReceiveButtonKt;

import kotlin.jvm.functions.Function0;

public final class MyPageButtonDispatcher implements Function0 {
	public final Function0 action;
	public final int caseId;

	public MyPageButtonDispatcher(Function0 action, int caseId) {
		this.caseId = caseId;
		this.action = action;
	}

	public final Object invoke() {
		int selected = this.caseId;
		Function0 function0 = this.action;
		// Only 0, 1 and 2 are matched explicitly; 3 and any other value, such as 7 or -1, reach
		// ReceiveButtonKt.
		switch (selected) {
			case 0:
				return MyPageCellKt.invokeNullableAction(function0);
			case 1:
				return RoundButtonKt.runOnClicked(function0);
			case 2:
				return FavoriteButtonKt.invokeFavoriteClick(function0);
			default:
				return ReceiveButtonKt.invokeOnClick(function0);
		}
	}
}
