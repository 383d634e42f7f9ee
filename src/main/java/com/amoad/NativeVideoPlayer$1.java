package com.amoad;

import android.view.SurfaceHolder;

/**
 * Surface format and size changes are ignored.
 */
class NativeVideoPlayer$1 implements SurfaceHolder.Callback {
    public final void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {

    }

    public final void surfaceCreated(final SurfaceHolder holder) {
        throw null;
    }

    public final void surfaceDestroyed(final SurfaceHolder holder) {
        throw null;
    }
}
