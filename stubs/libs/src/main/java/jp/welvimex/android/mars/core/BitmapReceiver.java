// Stand-in for the absent reader engine's bitmap callback (jp.welvimex.android.mars.core), written
// from its implementer ad.render.BitmapReceiverAdapter: told the page bitmap, or null.
package jp.welvimex.android.mars.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapReceiver {
    void onBitmapCreated(@Nullable Bitmap bitmap);
}
