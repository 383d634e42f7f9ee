package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;

/**
 * Subclasses must supply subscribeActual to feed the given observer.
 */
public abstract class AbstractObservableSource<T> extends Observable<T> {
    public abstract void subscribeActual(Consumer<? super Disposable> observer);
}
