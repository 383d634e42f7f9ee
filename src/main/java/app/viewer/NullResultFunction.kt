/*
 * Stateless function that ignores its argument and always returns null.
 */
package app.viewer

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return null
    }
}
