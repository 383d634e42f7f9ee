/*
 * Turns a CFI string from the rendering core into a fragment URI and hands it to the callback, or
 * hands null instead.
 */
package ad.render;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CfiReceiverAdapter implements jp.welvimex.android.mars.core.CfiReceiver {
    @NonNull public final Callback<Uri> uriCallback;

    public CfiReceiverAdapter(@NonNull final Callback<Uri> uriCallback) {
        this.uriCallback = uriCallback;
    }

    @Override
    public final void deliver(@Nullable final Object result) {
        final String cfi = (String) result;
        // Null, or any string not starting with "epubcfi", leads to exactly one accept(null); a
        // non-String result throws ClassCastException at the cast.
        if (cfi == null || !cfi.startsWith("epubcfi")) {
            this.uriCallback.accept(null);
            return;
        }
        this.uriCallback.accept(Uri.parse("#" + cfi));
    }
}
