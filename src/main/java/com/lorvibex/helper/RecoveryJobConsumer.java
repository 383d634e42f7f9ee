/*
 * Adapts an RxJava Consumer so each emitted value is passed, together with a stored
 * DispatchFunction, to a static RecoveryJobHelper handler.
 */
package com.lorvibex.helper;

import io.reactivex.rxjava3.functions.Consumer;

import com.lorvibex.data.repository.DispatchFunction;

public final class RecoveryJobConsumer implements Consumer {

    public final DispatchFunction dispatchFunction;

    public RecoveryJobConsumer(DispatchFunction dispatchFunction) {
        this.dispatchFunction = dispatchFunction;
    }

    @Override
    public final void accept(Object obj) {
        RecoveryJobHelper.acceptExecuteResult(this.dispatchFunction, obj);
    }
}
