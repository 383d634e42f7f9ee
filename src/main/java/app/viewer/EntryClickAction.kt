/*
 * Binds one table-of-contents entry to an open callback, passing the entry's possibly null uri.
 */
package app.viewer

import android.net.Uri

class EntryClickAction(val onOpen: (Uri?) -> Unit, val entry: TableOfContent) : () -> Unit {
    override fun invoke() {
        onOpen(entry.uri)
    }
}
