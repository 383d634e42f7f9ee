package app.registry;

import codec.ValueHandler;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Type-to-ValueHandler entries kept in a plain list, where each Entry pairs a class with the
 * handler for values of that class.
 */
public final class HandlerRegistry {

  public static final class Entry<T> {
    public final Class<T> type;
    public final ValueHandler<T> handler;
    public Entry(@NonNull Class<T> t, @NonNull ValueHandler<T> h) { type = t; handler = h; }
  }

  public final ArrayList entries = new ArrayList<>();

}
