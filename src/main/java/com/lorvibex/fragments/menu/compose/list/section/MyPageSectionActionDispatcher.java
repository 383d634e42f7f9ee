/*
 * Two-argument Compose callback that selects one of six helpers by caseId and calls it with the
 * stored value, the Composer and the int given at call time, returning the helper's result. The
 * first argument is cast to Composer and the second unboxed from Integer before the switch, so
 * both casts run whichever case is chosen.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.common.compose.component.CalligraphyPlaceHolderKt;
import com.lorvibex.presentation.common.compose.section.MedalStatusKt;
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButtonKt;
import com.lorvibex.presentation.freemium.viewer.page.PickupComicPageKt;
import com.lorvibex.presentation.store.top.newvolume.section.StoreNewVolumeHeaderKt;

import kotlin.jvm.functions.Function2;

public final class MyPageSectionActionDispatcher implements Function2 {
	/**
	 * Fixed at construction and forwarded as the first argument in every case.
	 */
	public final int value;
	public final int caseId;

	public MyPageSectionActionDispatcher(int value, int caseId) {
		this.caseId = caseId;
		this.value = value;
	}

	public final Object invoke(Object object, Object boxed) {
		int selected = this.caseId;
		Composer composer = (Composer) object;
		int intValue = (Integer) boxed;
		// Cases 0 to 4 are explicit; 5 and any other caseId, for example 9, go to
		// StoreNewVolumeHeaderKt.previewLambda.
		switch (selected) {
			case 0:
				return MyPageCellKt.iconTextCellPreview(this.value, composer, intValue);
			case 1:
				return CalligraphyPlaceHolderKt.calligraphyPlaceHolderPreview(this.value, composer, intValue);
			case 2:
				return MedalStatusKt.invokeMedalStatusWithHelpPreview(this.value, composer, intValue);
			case 3:
				return PaymentDialogButtonKt.restartPaymentDialogButton(this.value, composer, intValue);
			case 4:
				return PickupComicPageKt.recomposePreviewPickupComicPage(this.value, composer, intValue);
			default:
				return StoreNewVolumeHeaderKt.previewLambda(this.value, composer, intValue);
		}
	}
}
