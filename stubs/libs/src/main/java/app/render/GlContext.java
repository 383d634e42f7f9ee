// Stand-in for the absent GL renderer's shader batch (app.render.GlContext): the GL renderer is outside code
// that the tree and the libraries lack; only the members app.render.TexturePainter uses (shader flags, texture,
// texture region, color, transform and draw). Nothing is drawn.
package app.render;

import android.graphics.RectF;

import androidx.annotation.Nullable;

public class GlContext {

    public boolean useVertexColors;
    public boolean textureEnabled;
    /** The texture drawn next. */
    public int texture;
    /** The texture coordinates (0..1) drawn next. */
    public final RectF textureRegion = new RectF();
    public int color;

    public void updateShader() {
    }

    public void resetTransform() {
    }

    public void translate(float x, float y) {
    }

    public void scale(float x, float y) {
    }

    public void draw(PrimitiveMode mode, VertexBuffer vertices, @Nullable Object indices, int count) {
    }
}
