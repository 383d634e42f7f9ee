package app.registry;

import pipeline.ResourceChain;
import pipeline.ResourceStep;
import encoding.DefaultResourceEncoder;
import keys.CacheKey;
import collection.ArrayBackedMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a map from cache keys to resource chains, an atomic slot for one key, and a static
 * placeholder chain typed entirely as Object.
 */
public final class RequestCache {

  /** Shared placeholder chain built entirely from Object types. */
  public static final ResourceChain<?, ?, ?> EMPTY_CHAIN =
      new ResourceChain<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new ResourceStep<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.EMPTY_LIST,
                  new DefaultResourceEncoder<>(),
                  null)),
          null);

  public final ArrayBackedMap<CacheKey, ResourceChain<?, ?, ?>> cache = new ArrayBackedMap<>();
  /**
   * Starts null, and its reads and writes are atomic across threads.
   */
  public final AtomicReference<CacheKey> currentKey = new AtomicReference<CacheKey>(null);

}
