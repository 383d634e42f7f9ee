/*
 * Zero-argument callback with no fields that returns the result of
 * ComposableSingletons$MyPageCellKt.noOpAction() on each call.
 */
package com.lorvibex.fragments.menu.compose.list.section;

import kotlin.jvm.functions.Function0;

public final class MyPageCellSingletonSupplier implements Function0 {
	public final Object invoke() {
		return ComposableSingletons$MyPageCellKt.noOpAction();
	}
}
