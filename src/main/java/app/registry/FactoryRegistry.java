package app.registry;

import codec.ResourceFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Ordered list of type-to-factory entries. Lookup returns the factory of the first entry whose
 * type equals the requested class or is one of its supertypes, so earlier entries win. It returns
 * null when nothing matches.
 */
public final class FactoryRegistry {

  public static final class Entry<T> {
    public final Class<T> type;
    public final ResourceFactory<T> factory;
    public Entry(@NonNull Class<T> type, @NonNull ResourceFactory<T> factory) {
      this.type = type;
      this.factory = factory;
    }
  }

  public final ArrayList entries = new ArrayList<>();

  /** Returns the factory of the first entry whose type accepts the given class. */
  @Nullable
  public final synchronized <Z> ResourceFactory<Z> get(@NonNull Class<Z> type) {
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      Entry entry = (Entry) entries.get(i);
      // An entry for Object matches every request and therefore shadows any entry after it.
      if (entry.type.isAssignableFrom(type)) {
        return entry.factory;
      }
    }
    return null;
  }

}
