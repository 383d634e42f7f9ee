/*
 * Draws selection handle bars and an edge shade through the target's Compositor and the overlay
 * vertex array, sized against the stored width and height. drawHandles works out the bar and
 * margin widths and calls drawRect once for each visible rectangle. drawRect places a quad by
 * translating and scaling the compositor matrix. drawBorder writes four overlay vertices that
 * cover the whole width by height area.
 */
package jp.welvimex.android.mars.core;

import android.graphics.Color;
import android.graphics.Rect;
import android.opengl.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectionHighlighter {
    public int width;
    public int height;
    @Nullable public ViewerCore.VertexArray overlay;
    @Nullable public ViewTarget target;

    public final void drawHandles(
            @NonNull Rect area,
            float handleWidth,
            float pixelDensity,
            boolean leftHandle,
            boolean rightHandle) {
        // Nothing is drawn without a target and an overlay, or when neither handle is requested.
        if (target == null || overlay == null || (!leftHandle && !rightHandle)) {
            return;
        }

        overlay.begin();
        // The bar width reduces to pixelDensity times handleWidth, and the margin to five times
        // that. With density 2, handleWidth 3 and width 20, hw is 6 and mr is 30; mr is then
        // clamped to 4, so that 6 plus 4 fits the half width of 10.
        float hw = pixelDensity * 2 * handleWidth / 2;
        float mr = pixelDensity * 10 * handleWidth / 2;

        // ハンドルとその外側の余白は幅の半分に収める
        float halfWidth = width / 2.0F;
        if (hw > halfWidth) {
            hw = halfWidth;
        }
        if (hw + mr > halfWidth) {
            mr = halfWidth - hw;
        }

        float cx = area.centerX();
        float ty = area.top;
        float areaHeight = area.height();

        ((ViewerCore.Compositor) target).reset();
        ((ViewerCore.Compositor) target).setColor(Color.WHITE);
        ((ViewerCore.Compositor) target).setBorderColor(Color.BLACK);
        ((ViewerCore.Compositor) target).setBordered(false);
        // The left bar spans cx minus hw up to cx, and the right bar spans cx up to cx plus hw, so
        // the two meet at the area's center.
        if (leftHandle) {
            drawRect(cx - hw, ty, hw, areaHeight);
        }
        if (rightHandle) {
            drawRect(cx, ty, hw, areaHeight);
        }
        // Margins are drawn with a transparent border just outside each bar. The right margin
        // starts at cx plus hw plus mr with a width of minus mr, which mirrors the left margin
        // that starts at cx minus hw minus mr.
        if (mr > 0) {
            ((ViewerCore.Compositor) target).setBorderColor(Color.TRANSPARENT);
            ((ViewerCore.Compositor) target).setBordered(true);
            if (leftHandle) {
                drawRect(cx - hw - mr, ty, mr, areaHeight);
            }
            if (rightHandle) {
                drawRect(cx + hw + mr, ty, -mr, areaHeight);
            }
        }
    }

    public final void drawRect(float x, float y, float w, float h) {
        if (target == null) {
            return;
        }

        ((ViewerCore.Compositor) target).pushMatrix();
        Matrix.translateM(((ViewerCore.Compositor) target).matrix, 0, x, y, 0);
        // Scales are relative to width and height, so a w equal to width leaves the x scale at 1;
        // width and height must therefore be set before drawing.
        Matrix.scaleM(((ViewerCore.Compositor) target).matrix, 0, w / width, h / height, 1);
        ((ViewerCore.Compositor) target).drawArrays(0, 4);
    }

    public final void drawBorder() {
        if (overlay == null) {
            return;
        }
        // A zero width or height draws no border.
        if (width == 0 || height == 0) {
            return;
        }

        int color1 = Color.argb(128, 0, 0, 0);
        int color2 = Color.TRANSPARENT;

        int i = 0;

        // Vertices are written in the order (0,0), (0,height), (width,0), (width,height), all at
        // depth 1; the pair at x 0 is transparent and the pair at x width is half-transparent
        // black.
        overlay.selectVertex(i++);
        overlay.setPosition(0, 0, 1);
        overlay.setColor(color2);
        {
            overlay.selectVertex(i++);
            overlay.setPosition(0, height, 1);
            overlay.setColor(color2);
        }
        overlay.selectVertex(i++);
        overlay.setPosition(width, 0, 1);
        overlay.setColor(color1);
        {
            overlay.selectVertex(i++);
            overlay.setPosition(width, height, 1);
            overlay.setColor(color1);
        }

        overlay.end();
    }
}
