package app.rx;

import Bc.c_2;

import Ec.d_2;

import yc.n_2;

/**
 * Subclasses must supply subscribeActual to feed the given observer.
 */
public abstract class AbstractObservableSource<T> extends n_2<T> {
    public abstract void subscribeActual(d_2<? super c_2> observer);
}
