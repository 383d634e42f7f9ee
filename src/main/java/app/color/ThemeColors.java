/*
 * Resolves theme color attributes to ARGB ints, blends one color over another with a scaled alpha,
 * and classifies a color as light or dark by relative luminance. Both resolveColor overloads read
 * the attribute as a TypedValue and then pick between a referenced color resource and an inline
 * value. The View overload goes through ThemeAttributes.resolveOrThrow, and the Context overload
 * returns a caller-supplied default when resolution yields null.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import compat.ContextColors;
import graphics.ColorMath;
import theme.ThemeAttributes;

/**
 * Utility class for deriving semantic colors from the current theme.
 */
public final class ThemeColors {

    /**
     * Resolves against the view's own context and passes the view's canonical class name to
     * ThemeAttributes.resolveOrThrow along with the attribute id.
     */
    public static int resolveColor(int resId, @NonNull View view) {
        Context context = view.getContext();
        TypedValue resolved = ThemeAttributes.resolveOrThrow(
                view.getContext(), resId, view.getClass().getCanonicalName());
        int resolvedId = resolved.resourceId;
        // A nonzero resourceId means the attribute points at a color resource, so it is loaded
        // through the context; zero means the color is stored inline in data.
        return resolvedId != 0 ? ContextColors.getColor(context, resolvedId) : resolved.data;
    }

    public static int resolveColor(@NonNull Context context, int resId, int defaultColor) {
        TypedValue resolved = ThemeAttributes.resolve(resId, context);
        if (resolved != null) {
            int resolvedId = resolved.resourceId;
            return resolvedId != 0 ? ContextColors.getColor(context, resolvedId) : resolved.data;
        }
        // Reached only when ThemeAttributes.resolve returns null.
        return defaultColor;
    }

    /**
     * Scales destinationColor's own alpha by the alpha factor and composites the result over
     * startingColor; e.g. alpha 0.5 on an opaque destination gives round(255 * 0.5) = 128.
     */
    public static int withAlpha(float alpha, int startingColor,
            int destinationColor) {
        int transparentColor = ColorMath.setAlphaComponent(destinationColor,
                Math.round(Color.alpha(destinationColor) * alpha));
        return ColorMath.compositeColors(transparentColor, startingColor);
    }

    public static boolean isLight(int color) {
        // A color value of 0 (fully transparent black) returns false without computing anything;
        // alpha is otherwise ignored.
        if (color != 0) {
            // Converts sRGB to CIE XYZ; the Y component is the relative luminance.
            ThreadLocal buffer = ColorMath.xyzBuffer;
            double[] xyz = (double[]) buffer.get();
            if (xyz == null) {
                xyz = new double[3];
                buffer.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // Guards against a buffer of another length having been stored in the shared
            // ThreadLocal.
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double r = red / 255.0;
            double linearRed = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
            double g = green / 255.0;
            double linearGreen = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
            double b = blue / 255.0;
            double linearBlue = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
            // Only this Y row decides the result; e.g. mid-gray 0x808080 linearizes to about 0.216
            // per channel, so Y is about 21.6 and the color is not light, while white gives Y =
            // 100.
            xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
            double lightness = xyz[1];
            lightness /= 100.0;
            return lightness > 0.5;
        }
        return false;
    }
}
