// Stand-in for the AMoAd SDK's AMoAdUtils (com.amoad; the rest of the SDK is in src/main/java, this class is not and
// no registry serves it) with only the member the app's copy calls: the share of a view that is on screen.
package com.amoad;

import android.graphics.Rect;
import android.view.View;

public final class AMoAdUtils {
    private AMoAdUtils() {
    }

    public static float calcInViewRate(View view) {
        int area = view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return 0f;
        }
        return (float) (visible.width() * visible.height()) / area;
    }
}
