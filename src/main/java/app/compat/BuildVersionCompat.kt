/*
 * Answers platform-version questions from Build.VERSION. isAtLeastT accepts any API level of 33 or
 * more. On API 32 it also accepts a pre-release build whose codename sorts at or after Tiramisu.
 */
package app.compat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object BuildVersionCompat {
    val baseLevel = 0
    /**
     * On API 30 and above, initialization queries the listed SDK extension versions and discards
     * the results.
     */
    init {
        val sdkInt = Build.VERSION.SDK_INT
        val extensions = SdkExtensionsHelper
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(30)
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(31)
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(33)
        }
        if (sdkInt >= 30) {
            extensions.getExtensionVersion(1000000)
        }
    }

    fun isAtLeastT(): Boolean {
        val i = Build.VERSION.SDK_INT
        return if (i < 33) {
            i >= 32 && isCodenameAtLeast("Tiramisu")
        } else {
            true
        }
    }

    fun isCodenameAtLeast(codename: String): Boolean {
        val buildCodename = Build.VERSION.CODENAME
        // Release builds report "REL" and never match. Otherwise the comparison is lexical on
        // root-locale upper case, so "Tiramisu" against "TIRAMISU" is true.
        return ("REL" != buildCodename) &&
                (buildCodename.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT))
    }

    object SdkExtensionsHelper {
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }

}
