/*
 * Bridges an untyped callback to an Int one. Fractions are truncated, and null throws.
 */
package app.viewer

class IntCallbackAdapter(val callback: (Int) -> Unit) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        callback((p0 as Number).toInt())
    }
}
