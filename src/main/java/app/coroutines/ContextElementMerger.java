package app.coroutines;

import kotlinx.coroutines.CopyableThreadContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Fold step. A CopyableThreadContextElement adds its copyForChild() in place of itself, and any other
 * element is added as it is.
 */
public final class ContextElementMerger implements Function2 {
    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext thisCollection = (CoroutineContext) acc;
        CoroutineContext.Element thatElement = (CoroutineContext.Element) element;
        return thatElement instanceof CopyableThreadContextElement ? thisCollection.plus(((CopyableThreadContextElement) thatElement).copyForChild()) : thisCollection.plus(thatElement);
    }
}
