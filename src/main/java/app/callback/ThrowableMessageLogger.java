/*
 * Casts each message to Throwable and calls getMessage(), keeping nothing; a non-Throwable input
 * throws ClassCastException.
 */
package app.callback;

public final class ThrowableMessageLogger implements functions.Consumer2 {
    @Override
    public final void accept(Object message) {
        ((Throwable) message).getMessage();
    }
}
