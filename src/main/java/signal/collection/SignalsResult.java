/*
 * Mutable holder for collected signals and an optional error message.
 */
package signal.collection;

import java.util.HashMap;

public final class SignalsResult {
    public final HashMap signals = new HashMap<>();
    public String error = null;
}
