/*
 * A callback with no state that casts its argument to FreemiumSearchTopEvent, forwards it to
 * onEvent and returns what that returns.
 */
package com.lorvibex.presentation.free.search.top;

import kotlin.jvm.functions.Function1;

public final class FreemiumSearchTopEventLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$FreemiumSearchTopScreenKt$2.onEvent(
                (FreemiumSearchTopEvent) p0);
    }
}
