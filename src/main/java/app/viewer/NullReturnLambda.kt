/*
 * Ignores its argument and always returns null.
 */
package app.viewer

object NullReturnLambda : (Any?) -> Any? {
    override fun invoke(unused: Any?): Any? = null
}
