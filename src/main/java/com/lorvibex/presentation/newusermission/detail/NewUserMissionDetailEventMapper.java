/*
 * Adapts a one-argument call to a static helper, casting the argument to NewUseMissionDetailEvent.
 */
package com.lorvibex.presentation.newusermission.detail;

import kotlin.jvm.functions.Function1;

public final class NewUserMissionDetailEventMapper implements Function1 {
    @Override public final Object invoke(Object obj) {
        return ComposableSingletons$NewUerMissionDetailScreenKt$1.a((NewUseMissionDetailEvent) obj);
    }
}
