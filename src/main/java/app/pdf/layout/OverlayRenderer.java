/*
 * Draws an opaque black vertical bar with fading shadow strips on both sides, sized in
 * display-density units, through a GlContext using vertex and index buffers. The glState, vertices
 * and indices fields must be set before drawShadow does anything. release deletes the buffers' GL
 * names and clears all three fields, after which drawShadow returns early.
 */
package app.pdf.layout;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Size2;
import app.render.GlContext;
import app.render.IndexBuffer;
import app.render.PrimitiveMode;
import app.render.VertexBuffer;

public final class OverlayRenderer {
    /**
     * Half-transparent black used at the inner edge of each shadow strip.
     */
    public final static int shadowColor = Color.argb(128, 0, 0, 0);

    @Nullable
    public GlContext glState;

    @Nullable
    public VertexBuffer vertices;

    @Nullable
    public IndexBuffer indices;

    public final float density;

    public OverlayRenderer(final @NonNull Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void drawShadow(final float dx, final float dpy, final float scale, final float width) {
        if (this.glState == null || this.vertices == null || this.indices == null || width <= 0.0f)
            return;
        final Size2 display = this.glState.viewSize;
        if (display == null) return;
        final float dy = dpy + display.height * scale;
        // d0 is the full shadow width and w1 is half the bar width; w0 becomes the shadow width
        // actually drawn on each side.
        final float d0 = this.density * 5.0f * scale;
        float w0 = width / 2.0f;
        float w1 = this.density * 2.0f * scale / 2.0f;
        // If the bar alone is wider than width, the bar takes all of it and no shadow is left;
        // otherwise the shadow shrinks to whatever width remains.
        if (w1 > w0) {
            w1 = w0;
            w0 = 0.0f;
        } else if (w0 < w1 + d0) {
            w0 = w0 - w1;
        } else {
            w0 = d0;
        }
        int c0 = 0;
        // A narrowed shadow gets a darker outer edge, blended from transparent toward shadowColor.
        // With density 2, scale 1 and width 20, d0 is 10, w0 ends at 8, a is 0.2 and the outer
        // alpha rounds to 26. A full-width shadow keeps c0 at 0, fully transparent.
        if (w0 < d0) {
            c0 = shadowColor;
            float a = 0.0f;
            float m = Math.min(1.0f, (d0 - w0) / d0);
            a = Math.max(a, m);
            c0 = Color.argb(
                Math.round((Color.alpha(c0) - Color.alpha(0)) * a + Color.alpha(0)),
                Math.round((Color.red(c0) - Color.red(0)) * a + Color.red(0)),
                Math.round((Color.green(c0) - Color.green(0)) * a + Color.green(0)),
                Math.round((Color.blue(c0) - Color.blue(0)) * a + Color.blue(0)));
        }
        final float x0 = dx - w1;
        final float x1 = x0 - w0;
        final float x2 = dx + w1;
        final float x3 = x2 + w0;
        // The twelve vertices come in top/bottom pairs (dpy, dy) running from x1 to x3. x0 and x2
        // each appear twice, once with shadowColor and once opaque black.
        this.vertices.setPosition(0, x1, dpy);
        this.vertices.setColor(0, c0);
        this.vertices.setPosition(1, x1, dy);
        this.vertices.setColor(1, c0);
        this.vertices.setPosition(2, x0, dpy);
        this.vertices.setColor(2, shadowColor);
        this.vertices.setPosition(3, x0, dy);
        this.vertices.setColor(3, shadowColor);
        this.vertices.setPosition(4, x0, dpy);
        this.vertices.setColor(4, 0xff000000);
        this.vertices.setPosition(5, x0, dy);
        this.vertices.setColor(5, 0xff000000);
        this.vertices.setPosition(6, x2, dpy);
        this.vertices.setColor(6, 0xff000000);
        this.vertices.setPosition(7, x2, dy);
        this.vertices.setColor(7, 0xff000000);
        this.vertices.setPosition(8, x2, dpy);
        this.vertices.setColor(8, shadowColor);
        this.vertices.setPosition(9, x2, dy);
        this.vertices.setColor(9, shadowColor);
        this.vertices.setPosition(10, x3, dpy);
        this.vertices.setColor(10, c0);
        this.vertices.setPosition(11, x3, dy);
        this.vertices.setColor(11, c0);
        this.vertices.upload();
        // The first draw through this GlContext initialises it.
        if (!this.glState.initialized) {
            this.glState.initialized = true;
            this.glState.init();
        }
        this.glState.startFrame();
        this.glState.textureId = -1;
        this.glState.bindTexture();
        this.glState.draw(
            PrimitiveMode.TRIANGLES, this.vertices, this.indices, 18);
    }

    /**
     * Deleting GL buffers needs the GL context to be current on the calling thread.
     */
    public void release() {
        if (this.vertices != null) {
            if (this.vertices.bufferIds != null) {
                GLES20.glDeleteBuffers(1, this.vertices.bufferIds, 0);
                this.vertices.bufferIds = null;
            }
            this.vertices = null;
        }
        if (this.indices != null) {
            if (this.indices.bufferIds != null) {
                GLES20.glDeleteBuffers(1, this.indices.bufferIds, 0);
                this.indices.bufferIds = null;
            }
            this.indices = null;
        }
        this.glState = null;
    }
}
