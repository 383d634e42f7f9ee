/*
 * Adapts ComposableSingletons$AnnouncementsScreenKt$1.invokeLambda to Function1, casting the
 * single argument to Integer before passing it on.
 */
package com.lorvibex.presentation.announcement.top;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonFunction1 implements Function1<Object, Object> {
    @Override
    public Object invoke(Object i) {
        return ComposableSingletons$AnnouncementsScreenKt$1.invokeLambda((Integer) i);
    }
}
