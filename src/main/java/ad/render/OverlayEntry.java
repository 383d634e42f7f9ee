/*
 * Mutable holder pairing an overlay spec with its created view and attached flag.
 */
package ad.render;

import android.view.View;

import androidx.annotation.NonNull;

public final class OverlayEntry {
    public View view = null;
    public boolean attached = false;
    public final OverlaySpec spec;

    public OverlayEntry(@NonNull OverlaySpec overlaySpec) {
        this.spec = overlaySpec;
    }
}
