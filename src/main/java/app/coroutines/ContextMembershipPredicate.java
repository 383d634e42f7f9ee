package app.coroutines;

import kotlinx.coroutines.CopyableThreadContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step that turns true once any element is a CopyableThreadContextElement and then stays true.
 */
public final class ContextMembershipPredicate implements Function2 {
    @Override
    public final Object invoke(Object result, Object element) {
        return (Boolean) result || (CoroutineContext.Element) element instanceof CopyableThreadContextElement;
    }
}
