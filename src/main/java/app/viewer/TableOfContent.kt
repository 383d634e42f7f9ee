/*
 * One contents entry: its caption, and an optional Uri handed to the open callback.
 */
package app.viewer

import android.net.Uri

data class TableOfContent(val caption: String, val uri: Uri?)
