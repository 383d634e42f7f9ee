/*
 * Adapts a one-argument callback: each invoke casts its argument to String and passes it, with the
 * stored onKeywordClick callback, to handleKeyword, returning that result.
 */
package com.lorvibex.presentation.free.search.top;

import kotlin.jvm.functions.Function1;

public final class FreemiumSearchTopContentLambda implements Function1 {
    public final Function1 onKeywordClick;

    public FreemiumSearchTopContentLambda(Function1 onKeywordClick) {
        this.onKeywordClick = onKeywordClick;
    }

    @Override
    public final Object invoke(Object p0) {
        Function1 onKeywordClick = this.onKeywordClick;
        return FreemiumSearchTopScreenKt$FreemiumSearchTopScreenContent$1$1$3.handleKeyword((String)p0, onKeywordClick);
    }
}
