// Stand-in for the absent reader engine's tap callback (com.talbeza.bookreader.PageGestureListener),
// written from its implementer app.viewer.PageViewListener: taps, double taps and long presses on a
// page, with where they hit and any link under them.
package com.talbeza.bookreader;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PageGestureListener {

    /** What was hit. PageViewListener tests the ordinals of LINK (4) and EXTERNAL_LINK (5). */
    enum Type { TAP, DOUBLE_TAP, LONG_PRESS, AREA, LINK, EXTERNAL_LINK }

    final class Event {
        @NonNull public final Type type;
        public final float x;
        public final float y;
        @Nullable public final Uri uri;

        public Event(@NonNull Type type, float x, float y, @Nullable Uri uri) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.uri = uri;
        }
    }

    void onPageTapped(@NonNull Event event);

    void onDoubleTap(@NonNull Event event);

    void onLongPress(@NonNull Event event);
}
