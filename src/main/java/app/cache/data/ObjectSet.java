/*
 * Declares a final HashSet subclass with no members of its own and a raw element type.
 */
package app.cache.data;

import java.util.HashSet;

public final class ObjectSet extends HashSet {}
