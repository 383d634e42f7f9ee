// Stand-in for the absent reader engine's error reporter (app.store.Errors), written from its caller
// app.pdf.layout.RegionDecoder: logs the error.
package app.store;

import android.util.Log;

import androidx.annotation.NonNull;

public final class Errors {
    private Errors() {
    }

    public static void report(@NonNull Throwable error) {
        Log.w("Errors", error);
    }
}
