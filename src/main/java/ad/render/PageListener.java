/*
 * Marker interface extending EventListener that declares no methods of its own.
 */
package ad.render;

import java.util.EventListener;

public interface PageListener extends EventListener {
}
