/*
 * Runnable whose run does nothing but throw NullPointerException.
 */
package ad.render;

public final class ThrowingRunnable implements Runnable {

    @Override
    public final void run() {
        throw new NullPointerException();
    }
}
