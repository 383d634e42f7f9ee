/*
 * Maps one StateSnapshot to the next for StateHolder.update.
 */
package app.imagecache;

public interface StateTransformer {
    StateSnapshot transform(StateSnapshot inputState);
}
