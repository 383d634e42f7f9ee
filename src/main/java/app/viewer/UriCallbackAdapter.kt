/*
 * Bridges an untyped callback to a Uri one. Null passes through, and other non-Uri values throw.
 */
package app.viewer

import android.net.Uri

class UriCallbackAdapter(val callback: (Uri?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        callback(p0 as Uri?)
    }
}
