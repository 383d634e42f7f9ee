/*
 * Adapts a BoundFunction1 to an RxJava Consumer by passing the delegate and each accepted value to
 * a static invokeConsumer helper picked by kind.
 */
package com.lorvibex.initializer;

import io.reactivex.rxjava3.functions.Consumer;

import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel;

import kotlin.jvm.functions.Function1;

public final class BoundConsumer implements Consumer {
    public final int kind;
    public final Function1 delegate;

    public BoundConsumer(int i2, Function1 function1) {
        this.kind = i2;
        this.delegate = function1;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Kind 0 picks RxJavaInitializer; any other kind goes to EditPasswordViewModel, and a
        // delegate that is not a BoundFunction1 fails the cast.
        switch (this.kind) {
            case 0:
                RxJavaInitializer.invokeConsumer((BoundFunction1) this.delegate, obj);
                return;
            default:
                EditPasswordViewModel.invokeConsumer((BoundFunction1) this.delegate, obj);
                return;
        }
    }
}
