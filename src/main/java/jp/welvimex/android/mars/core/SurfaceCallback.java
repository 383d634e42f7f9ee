/*
 * Relays surface lifecycle events to the viewer. Creation attaches the holder's surface to the
 * core and destruction detaches it. A size change copies the new width and height into the layout,
 * the four transition effects, the touch, scroll and scale handlers, and the core, then requests a
 * render.
 */
package jp.welvimex.android.mars.core;

import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    @NonNull
    public final ViewerController owner;

    public SurfaceCallback(@NonNull ViewerController owner) {
        this.owner = owner;
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        owner.layout.viewWidth = width;
        owner.layout.viewHeight = height;
        // Makes the next PageContent.updateLayout run settleSlide, which re-fits all three slots
        // to the new size and clears the flag.
        owner.layout.sizeChanged = true;

        owner.transition.viewWidth = width;
        owner.transition.viewHeight = height;
        owner.transition.primaryEffect.resize(width, height);
        owner.transition.secondaryEffect.resize(width, height);
        owner.transition.tertiaryEffect.resize(width, height);
        owner.transition.auxiliaryEffect.resize(width, height);

        owner.touch.viewWidth = width;
        owner.touch.viewHeight = height;
        owner.touch.scrollHandler.viewWidth = width;
        owner.touch.scrollHandler.viewHeight = height;
        // Each handler gets its new width and height before onSizeChanged is called on it.
        owner.touch.scrollHandler.onSizeChanged();
        owner.touch.scaleHandler.viewWidth = width;
        owner.touch.scaleHandler.viewHeight = height;
        owner.touch.scaleHandler.onSizeChanged();

        // The core is updated last, once every other component already holds the new dimensions,
        // and a render is then requested.
        owner.core.setViewSize(width, height);
        owner.core.requestRender();
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        owner.core.attachSurface(holder.getSurface());
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        owner.core.detachSurface();
    }
}
