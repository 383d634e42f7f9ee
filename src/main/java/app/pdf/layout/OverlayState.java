/*
 * Creates a TexturePainter, a Loader and an OverlayRenderer together and keeps them in final
 * fields; only the renderer uses the Context.
 */
package app.pdf.layout;

import android.content.Context;

import androidx.annotation.NonNull;

import app.render.Loader;
import app.render.TexturePainter;

public final class OverlayState {
    public final TexturePainter drawer;
    public final Loader loader;
    public final OverlayRenderer renderer;

    public OverlayState(final @NonNull Context context) {
        this.drawer = new TexturePainter();
        this.loader = new Loader();
        this.renderer = new OverlayRenderer(context);
    }
}
