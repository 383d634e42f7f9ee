/*
 * Base for RxJava Observables that leaves subscribeActual, which receives each subscribing
 * Observer, for subclasses to implement.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class AbstractObservableSource<T> extends Observable<T> {
    public abstract void subscribeActual(Observer<? super T> observer);
}
