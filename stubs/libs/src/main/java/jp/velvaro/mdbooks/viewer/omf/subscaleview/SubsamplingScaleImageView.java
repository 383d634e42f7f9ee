// Stand-in for the MDBooks engine's fork of SubsamplingScaleImageView
// (jp.velvaro.mdbooks.viewer.omf.subscaleview.SubsamplingScaleImageView): Dave Morrissey's zooming tiled image
// view copied into the engine's package, its members renamed by R8 and opened up. Not in the app's sources; the
// published library (com.davemorrissey.labs) has other names and package. Written from its callers (omf
// PageImageView, PageAdapter): only the members they use, under the names they use. It decodes and draws nothing.
package jp.velvaro.mdbooks.viewer.omf.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SubsamplingScaleImageView extends View {
    /** Orientations a restored state may carry. */
    protected static final List<Integer> k0 = Arrays.asList(0, 90, 180, 270, -1);

    protected GestureDetector G;
    protected boolean n;
    protected boolean o;
    protected boolean p;
    protected boolean C;
    protected boolean E;
    protected boolean R;
    protected boolean T;
    protected float s;
    protected float t;
    protected float q;
    protected float i;
    protected float P;
    protected Float w;
    protected int d;
    protected int h;
    protected int r;
    protected int z;
    protected int A;
    protected PointF u;
    protected PointF v;
    protected PointF x;
    protected PointF y;
    protected PointF L;
    protected PointF O;
    protected PointF Q;
    protected Object S;
    protected Map f;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public void setGestureDetector(Context context) {
    }

    public void setOnScrollListener(OnScrollListener listener) {
    }

    public void setDoubleTapZoomScale(float scale) {
    }

    public void setMaxScale(float maxScale) {
    }

    public PointF getCenter() {
        return null;
    }

    public int getSWidth() {
        return z;
    }

    public int getSHeight() {
        return A;
    }

    public float getScale() {
        return s;
    }

    public PointF o(PointF vxy) {
        return null;
    }

    public void h(PointF sCenter, PointF vFocus) {
    }

    public float y() {
        return 0f;
    }

    public int C() {
        return z;
    }

    public int B() {
        return A;
    }

    public int d() {
        return 0;
    }

    public void g(Point sDimensions) {
    }

    public void k(boolean load) {
    }

    public void s(boolean init) {
    }

    public void z() {
    }

    public void q(Rect sRect, Rect vTarget) {
    }

    public interface OnScrollListener {
        void a();
    }

    public static class Tile {
        public Bitmap c;
        public boolean d;
    }

    public class AnimationBuilder {
        public long d;
        public boolean f;
        public boolean g;

        public AnimationBuilder(PointF sCenter) {
        }

        public AnimationBuilder(float scale, PointF sCenter) {
        }

        public AnimationBuilder(float scale, PointF sCenter, PointF vFocus) {
        }

        public AnimationBuilder a() {
            return this;
        }

        public boolean b() {
            return false;
        }
    }
}
