/*
 * Forwards each RxJava error it receives to DoubleSidedZbookImageViewFragment.handleError as a
 * Consumer.
 */
package com.lorvibex.viewer;

import io.reactivex.functions.Consumer;

public final class DoubleSidedErrorConsumer implements Consumer<Throwable> {
    public DoubleSidedErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
        DoubleSidedZbookImageViewFragment.handleError(th);
    }
}
