/*
 * Two-argument Compose callback that routes a call to one of five helpers chosen by caseId. Each
 * helper gets the stored value plus the Composer and int passed in at call time, and its return
 * value is handed back unchanged.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.fragments.menu.compose.item.section.PointSectionKt;
import com.lorvibex.presentation.common.compose.component.ComicItemKt;
import com.lorvibex.presentation.common.compose.section.SellStatusKt;
import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreenKt;

import kotlin.jvm.functions.Function2;

public final class MyPageItemDispatcher implements Function2 {
	/**
	 * Fixed at construction and passed as the first argument to whichever helper is selected.
	 */
	public final int value;
	public final int caseId;

	public MyPageItemDispatcher(int value, int caseId) {
		this.caseId = caseId;
		this.value = value;
	}

	public final Object invoke(Object object, Object boxed) {
		int selected = this.caseId;
		// The casts assume a Composer and a boxed Integer; other types throw ClassCastException,
		// and a null second argument throws NullPointerException on unboxing.
		Composer composer = (Composer) object;
		int intValue = (Integer) boxed;
		switch (selected) {
			case 0:
				return OfferCellKt.restartOfferCell(this.value, composer, intValue);
			case 1:
				return ComicItemKt.invokePreviewComicItem(this.value, composer, intValue);
			case 2:
				return SellStatusKt.sellStatusWithPointBackPreviewForward(this.value, composer, intValue);
			case 3:
				return FreemiumComicDetailEpisodesScreenKt.previewBookVolumeItemAt(this.value, composer, intValue);
			default:
				return PointSectionKt.recomposePreviewPointSection(this.value, composer, intValue);
		}
	}
}
