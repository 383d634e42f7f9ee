/*
 * Passes each RxJava error to ZbookImageViewFragment.handleError, whose body is empty, so errors
 * are dropped.
 */
package com.lorvibex.viewer;

import io.reactivex.functions.Consumer;

public final class ZbookErrorConsumer implements Consumer<Throwable> {
    public ZbookErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
        ZbookImageViewFragment.handleError(th);
    }
}
