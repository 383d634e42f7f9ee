/*
 * Adapts a no-argument call to a static helper, with no state of its own.
 */
package com.lorvibex.presentation.newusermission.achieve;

import kotlin.jvm.functions.Function0;

public final class NewUserMissionAchieveDismissAction implements Function0 {
    @Override public final Object invoke() {
        return ComposableSingletons$NewUserMissionAchieveDialogKt$1.a();
    }
}
