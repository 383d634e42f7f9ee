/*
 * Thin wrappers that store a nullable Size or SizeF in a Bundle under the given key.
 */
package app.compat

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizeUtils {
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}
