/*
 * Hands out one shared lock object per name; nothing here removes entries, so the map grows with
 * each distinct name.
 */
package imagedecode;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public final class LockRegistry {
    public static final ConcurrentHashMap<String, Object> keyLocks = new ConcurrentHashMap<>();

    public static @NonNull Object getLock(@NonNull String name) {
        Object existing = keyLocks.get(name);
        if (existing != null) {
            return existing;
        }
        Object fresh = new Object();
        // When two threads miss at once, putIfAbsent makes both return the object stored first.
        Object previous = keyLocks.putIfAbsent(name, fresh);
        return previous != null ? previous : fresh;
    }
}
