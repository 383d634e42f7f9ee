/*
 * Consumer that ignores the string it receives and only calls DebugLog.log.
 */
package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoggingConsumer implements Consumer<String> {

    @Override
    public final void accept(String s) {
        DebugLog.log();
    }
}
