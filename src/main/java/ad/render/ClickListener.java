/*
 * Marker interface with no methods that only extends EventListener.
 */
package ad.render;

import java.util.EventListener;

public interface ClickListener extends EventListener {
}
