package app.logging;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Accepts any record, including null, and discards it.
 */
public final class CrashlyticsLogger implements EventLogger {

    @Override
    public final void log(@Nullable LogRecord event) {
        // Only the log level is queried; nothing is written.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
