/*
 * Models hit-test regions of a page as named or linked areas, each built from rectangles, circles
 * and polygons parsed from text coordinates multiplied by a scale. An Area collects Shape objects
 * and reports the union of their bounds. AreaBounds copies that union together with the area's
 * name and uri. Every Shape answers a bounds query and a point-containment test.
 */
package app.pdf.layout;

import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Locale;

public final class PageContent {
    /**
     * An Area needs at least one of name and uri, and its shapes list starts empty.
     */
    public final static class Area {
        public final String name;
        public final Uri uri;
        public final ArrayList<Shape> shapes;

        public Area(final @Nullable String name, final @Nullable Uri uri) {
            if (name == null && uri == null) throw new IllegalArgumentException();
            this.name = name;
            this.uri = uri;
            this.shapes = new ArrayList<>();
        }

        public void addPolygon(final float scale, final String points) throws IllegalArgumentException {
            if (points == null) throw new IllegalArgumentException("points=null");
            if (scale <= 0.0f) throw new IllegalArgumentException("scale=" + scale);
            final ArrayList<Float> p = new ArrayList<>();
            // Separators can be tabs, newlines, carriage returns, commas or spaces in any mix, and
            // the empty tokens from runs of separators are skipped. A malformed number throws
            // NumberFormatException, itself an IllegalArgumentException. For example, "0,0 10,0
            // 10,10" at scale 2 gives six values and a triangle reaching (20, 20).
            for (String s : points.split("[\t\n\r, ]")) {
                if (!s.isEmpty()) {
                    p.add(Float.parseFloat(s) * scale);
                }
            }
            shapes.add(new Polygon(p));
        }

        public void addRect(final float x, final float y, final float w, final float h) throws IllegalArgumentException {
            if (w <= 0.0f || h <= 0.0f) {
                throw new IllegalArgumentException("width=" + w + ", height=" + h);
            }
            shapes.add(new Rectangle(x, y, w, h));
        }

        public void addRectFromText(final String x, final String y, final String w, final String h, final float scale)
                throws IllegalArgumentException {
            if (w == null || h == null) {
                throw new IllegalArgumentException("width=" + w + ", height=" + h);
            } else if (scale <= 0.0f) {
                throw new IllegalArgumentException("scale=" + scale);
            } else {
                // A missing x or y defaults to 0; width and height are required, and addRect
                // checks after scaling that they are positive.
                addRect(
                        (x != null ? Float.parseFloat(x) : 0.0f) * scale, (y != null ? Float.parseFloat(y) : 0.0f) * scale,
                        Float.parseFloat(w) * scale, Float.parseFloat(h) * scale);
            }
        }

        public void addCircle(final String x, final String y, final String r, final float scale)
                throws IllegalArgumentException {
            if (r == null) throw new IllegalArgumentException("r=null");
            else if (scale <= 0.0f) throw new IllegalArgumentException("scale=" + scale);
            final float cx = (x != null ? Float.parseFloat(x) : 0.0f) * scale;
            final float cy = (y != null ? Float.parseFloat(y) : 0.0f) * scale;
            final float rd = Float.parseFloat(r) * scale;
            // The radius is checked after scaling; since scale is positive, this rejects exactly
            // the zero or negative radii in the text.
            if (rd <= 0.0f) throw new IllegalArgumentException("r=" + rd);
            shapes.add(new Circle(cx, cy, rd));
        }

        @Nullable
        public RectF getBounds() {
            // Returns null for an area with no shapes, otherwise the smallest rectangle enclosing
            // every shape's bounds.
            if (shapes.isEmpty()) return null;
            RectF rect = shapes.get(0).getBounds();
            float l = rect.left, t = rect.top, r = rect.right, b = rect.bottom;
            for (int i = 1, c = shapes.size(); i < c; i++) {
                rect = shapes.get(i).getBounds();
                if (l > rect.left) {
                    l = rect.left;
                }
                if (r < rect.right) {
                    r = rect.right;
                }
                if (t > rect.top) {
                    t = rect.top;
                }
                if (b < rect.bottom) {
                    b = rect.bottom;
                }
            }
            return new RectF(l, t, r, b);
        }
    }

    public final static class AreaBounds {
        public final String name;
        public final Uri uri;
        public final RectF bounds;

        /**
         * Takes a snapshot of the bounds at construction, so shapes added to the area later do not
         * change it; an area without shapes is rejected.
         */
        public AreaBounds(final Area area) {
            this.name = area.name;
            this.uri = area.uri;
            this.bounds = area.getBounds();
            if (this.bounds == null) throw new IllegalArgumentException();
        }
    }

    public interface Shape {
        @NonNull
        RectF getBounds();

        boolean contains(final @NonNull PointF pt);
    }

    public final static class Polygon implements Shape {
        /**
         * Reference point for the crossing test, so contains is only correct while the polygon
         * stays clear of this point.
         */
        public final static PointF farPoint = new PointF(100_000.0f, 100_000.0f);

        public final ArrayList<PointF> points;

        public Polygon(final @NonNull ArrayList<Float> points) {
            this.points = new ArrayList<>();
            // The flat list holds x, y pairs, so it needs an even count of at least six values,
            // that is, three points.
            if (points.size() < 6 || points.size() % 2 == 1) {
                final String a = "number of point is invalid";
                final String b = "(" + points.size() + ")";
                throw new IllegalArgumentException(a + b);
            }
            for (int i = 0, c = points.size(); i < c; i += 2) {
                final Float x = points.get(i), y = points.get(i + 1);
                if (x == null || y == null) {
                    throw new IllegalArgumentException(String.format(Locale.JAPAN, "points[%d] = (%s, %s)", i, x, y));
                }
                this.points.add(new PointF(x, y));
            }
        }

        @NonNull
        @Override
        public RectF getBounds() {
            // l never exceeds r and t never exceeds b, so a value below the minimum cannot also be
            // above the maximum, which makes the else-if sufficient.
            float l = points.get(0).x, t = points.get(0).y, r = l, b = t;
            for (int i = 1, c = points.size(); i < c; i++) {
                final float x = points.get(i).x;
                if (l > x) {
                    l = x;
                } else if (r < x) {
                    r = x;
                }
                final float y = points.get(i).y;
                if (t > y) {
                    t = y;
                } else if (b < y) {
                    b = y;
                }
            }
            return new RectF(l, t, r, b);
        }

        @Override
        public boolean contains(final @NonNull PointF pt) {
            // counts the edges crossed by the segment from pt to a point far outside the polygon
            PointF prev = points.get(points.size() - 1);
            int crossings = 0;
            for (PointF cur : points) {
                // far and test give the sides of farPoint and pt relative to the edge's line, and
                // p and q give the sides of the edge's ends relative to the pt-to-farPoint
                // segment. An edge counts only when both pairs lie strictly on opposite sides, so
                // a segment passing exactly through a vertex or along a line is not counted. The
                // loop starts with the closing edge from the last point to the first.
                final float ex = prev.x - cur.x;
                final float ey = prev.y - cur.y;
                final float far = (prev.x - farPoint.x) * ey + (farPoint.y - prev.y) * ex;
                final float test = (prev.x - pt.x) * ey + ex * (pt.y - prev.y);
                final float rx = farPoint.x - pt.x;
                final float ry = farPoint.y - pt.y;
                final float p = (farPoint.x - prev.x) * ry + (prev.y - farPoint.y) * rx;
                final float q = (farPoint.x - cur.x) * ry + (cur.y - farPoint.y) * rx;
                if (far * test < 0.0f && p * q < 0.0f) crossings++;
                prev = cur;
            }
            return crossings % 2 == 1;
        }
    }

    public final static class Circle implements Shape {
        public final float centerX;
        public final float centerY;
        public final float radius;

        public Circle(final float cx, final float cy, final float r) {
            this.centerX = cx;
            this.centerY = cy;
            this.radius = r;
        }

        @NonNull
        @Override
        public RectF getBounds() {
            return new RectF(
                    centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }

        @Override
        public boolean contains(final @NonNull PointF pt) {
            final float x = pt.x - centerX;
            final float y = pt.y - centerY;
            // A point on the circle itself counts as inside.
            return x * x + y * y <= radius * radius;
        }
    }

    public final static class Rectangle implements Shape {
        public final float left;
        public final float top;
        public final float width;
        public final float height;

        public Rectangle(final float x, final float y, final float w, final float h) {
            this.left = x;
            this.top = y;
            this.width = w;
            this.height = h;
        }

        @NonNull
        @Override
        public RectF getBounds() {
            return new RectF(
                    left, top, left + width, top + height);
        }

        @Override
        public boolean contains(final @NonNull PointF pt) {
            // Edges are inclusive, so a point on the border counts as inside.
            return pt.x >= left && pt.x <= left + width
                && pt.y >= top && pt.y <= top + height;
        }
    }

    public final ArrayList<Area> areas;

    public PageContent() {
        this.areas = new ArrayList<>();
    }
}
