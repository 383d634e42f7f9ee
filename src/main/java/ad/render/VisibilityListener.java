/*
 * Listener interface with a single callback that receives the new visibility as a boolean.
 */
package ad.render;

import java.util.EventListener;

public interface VisibilityListener extends EventListener {

    void onVisibilityChanged(boolean visible);
}
