/*
 * Adapts a SideScrollFeatureLambda to a three-argument callback. invoke casts only the first
 * argument to Throwable and passes it to the handler, ignores the other two, and returns Unit.a.
 */
package app.coroutines;

import com.lorvibex.presentation.home.genrefeature.common.section.SideScrollFeatureLambda;

import kotlin.Unit;

public final class ExceptionHandlerAdapter implements kotlin.jvm.functions.Function3 {
    public final SideScrollFeatureLambda handler;

    public ExceptionHandlerAdapter(SideScrollFeatureLambda handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Throwable p1 = (Throwable) o1;
        handler.invoke(p1);
        return Unit.a;
    }
}
