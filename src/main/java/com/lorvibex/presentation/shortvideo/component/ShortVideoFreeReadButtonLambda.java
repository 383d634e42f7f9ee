/*
 * Holds the modifier, click handler and two int values of a free-read button call so Compose can
 * run it again. invoke unboxes the change mask and forwards everything with the given Composer.
 */
package com.lorvibex.presentation.shortvideo.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShortVideoFreeReadButtonLambda implements Function2 {
	public final Modifier modifier;
	public final Function0 onClick;
	public final int number;
	public final int flags;

	public ShortVideoFreeReadButtonLambda(int number, int flags, Modifier modifier, Function0 onClick) {
		this.modifier = modifier;
		this.onClick = onClick;
		this.number = number;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		int number = this.number;
		int flags = this.flags;
		// flags is passed before changed, in the callee's order rather than the constructor's.
		return ShortVideoFreeReadButtonKt.rerunShortVideoFreeReadButton(this.modifier, number, this.onClick, composer, flags, changed);
	}
}
