/*
 * Adapts a BitmapReceiver to a BookmarkSaver: every bitmap delivered to onBitmapCreated, including
 * null, goes unchanged to the saver's accept.
 */
package ad.render;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewer.BookmarkSaver;
import jp.welvimex.android.mars.core.BitmapReceiver;

public final class BitmapReceiverAdapter implements BitmapReceiver {
    @NonNull public final BookmarkSaver bitmapCallback;

    public BitmapReceiverAdapter(@NonNull final BookmarkSaver videoFrame) {
        this.bitmapCallback = videoFrame;
    }

    @Override
    public final void onBitmapCreated(@Nullable final Bitmap bitmap) {
        bitmapCallback.accept(bitmap);
    }
}
