/*
 * Registry of transcoder entries grouped under named buckets, with bucket names kept in
 * first-registration order. getOrCreateBucket returns the live entry list for a name, creating it
 * on first use. getResourceClasses walks the buckets in that order to collect resource classes
 * reachable from a data class. Both methods lock on the registry instance.
 */
package app.registry;

import codec.Transcoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BucketRegistry {

  public static final class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final Transcoder<T, R> handler;
    public Entry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        Transcoder<T, R> handler) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.handler = handler;
    }
  }

  /**
   * Bucket names without duplicates, in insertion order, which fixes the lookup order.
   */
  public final ArrayList keys = new ArrayList<>();
  public final HashMap buckets = new HashMap<>();

  /** Returns the entry list of the bucket, registering the bucket name if it is new. */
  @NonNull
  public final synchronized List<Entry<?, ?>> getOrCreateBucket(@NonNull String bucket) {
    // contains is a linear scan, so registering a name costs time proportional to the number of
    // buckets.
    if (!keys.contains(bucket)) {
      keys.add(bucket);
    }
    List list = (List) buckets.get(bucket);
    if (list == null) {
      // The stored list itself is returned, so entries callers add to it appear in later lookups.
      list = new ArrayList<>();
      buckets.put(bucket, list);
    }
    return list;
  }

  /** Collects the distinct resource classes reachable from the data class, in bucket order. */
  @NonNull
  public final synchronized ArrayList getResourceClasses(
      @NonNull Class dataClass, @NonNull Class resourceClass) {
    ArrayList result = new ArrayList<>();
    for (String bucket : (ArrayList<String>) keys) {
      List entries = (List) buckets.get(bucket);
      if (entries == null) {
        continue;
      }
      for (Entry entry : (List<Entry>) entries) {
        // For example, an entry (Object, String) queried with (Integer, CharSequence) matches
        // because Object accepts Integer and CharSequence accepts String; String is added only
        // once.
        if (entry.dataClass.isAssignableFrom(dataClass)
            && resourceClass.isAssignableFrom(entry.resourceClass)
            && !result.contains(entry.resourceClass)) {
          result.add(entry.resourceClass);
        }
      }
    }
    return result;
  }
}
