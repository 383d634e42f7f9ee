package app.callback;

import functions.Consumer;

/**
 * Ignores the string it receives and only makes a debug log call.
 */
public final class LoggingConsumer implements Consumer<String> {

    @Override
    public final void accept(String s) {
        DebugLog.log();
    }
}
