/*
 * Listener interface with argument-less start and stop callbacks.
 */
package ad.render;

import java.util.EventListener;

public interface StateListener extends EventListener {
    void onStart();

    void onStop();
}
