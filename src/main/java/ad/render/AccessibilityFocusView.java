/*
 * A plain view that fetches the system AccessibilityManager from its context once at construction
 * and makes itself focusable in touch mode.
 */
package ad.render;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

public final class AccessibilityFocusView extends View {
    public AccessibilityFocusView(@NonNull Context context) {
        super(context);
        this.accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        setFocusableInTouchMode(true);
    }

    /**
     * Set once in the constructor and never reassigned; it is null if the context returns no
     * accessibility service.
     */
    public final AccessibilityManager accessibilityManager;
}
