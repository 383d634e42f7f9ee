/*
 * Declares another final Block subclass with no fields or methods of its own.
 */
package app.cache.data;

public final class EmptyBlock extends Block {}
