// Stand-in for the absent GL renderer's shape painter (app.render.Loader): the GL renderer is outside code
// that the tree and the libraries lack; only the members app.render.TexturePainter uses (its fill color,
// drawRect and FillMode.FILL). Nothing is drawn.
package app.render;

public class Loader {

    /** How drawRect paints a rectangle. */
    public enum FillMode { FILL }

    /** The color the next shape is painted in. */
    public int color;

    public void drawRect(float left, float top, float right, float bottom, FillMode mode) {
    }
}
