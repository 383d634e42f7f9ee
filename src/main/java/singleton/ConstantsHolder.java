/*
 * Provides one shared empty instance and one shared Marker. Neither carries any state.
 */
package singleton;

public final class ConstantsHolder<R> implements AdError2<R> {
  public static final ConstantsHolder<?> empty = new ConstantsHolder<>();

  public static final class Marker<R> {}

  public static final Marker emptyMarker = new Marker<>();
}
