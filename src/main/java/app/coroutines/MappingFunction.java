/*
 * A Function1 whose behaviour is chosen by selector. Selector 0 narrows a coroutine context
 * element to l0_2. Selectors 1 and 2 forward to static mapping helpers. Any other value sends a
 * Throwable to an unauthorized-error handler.
 */
package app.coroutines;

import Ud.l0_2;

import com.lorvibex.domain.model.PageData;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int selector;

    public MappingFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p) {
        switch (selector) {
            case 0:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) p;
                    // Any element that is not an l0_2 maps to null, so this branch works as a type
                    // filter.
                    return element instanceof l0_2 ? (l0_2) element : null;
                }
            case 1:
                return com.lorvibex.ads.admob.core.AdMobInitializer$initializeAdMob$1.formatAdapterStatus((Pair) p);
            case 2:
                return com.lorvibex.presentation.store.popular.StorePopularBooksViewModel.toPageData((PageData) p);
            default:
                return com.lorvibex.data.utils.SingleExtKt.unauthorizedErrorHandler((Throwable) p);
        }
    }
}
