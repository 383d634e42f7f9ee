/*
 * Reports when the app package was first installed, taken as firstInstallTime (milliseconds since
 * the epoch) from the app's own PackageInfo, read through the application context.
 */
package com.lorvibex.data.helper

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.lorvibex.domain.libs.InstallTimeProvider

public class InstallTimeProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : InstallTimeProvider {
    override fun get(): Long {
        // On Android 13 (TIRAMISU) and later, getPackageInfo takes flags wrapped in
        // PackageInfoFlags. Older levels use the int overload, which is deprecated on newer
        // levels, so the warning is suppressed there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val packageManager = context.packageManager
            val flags = PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            packageManager.getPackageInfo(context.packageName, flags).firstInstallTime
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName,
                                                  PackageManager.GET_META_DATA).firstInstallTime
        }
    }
}
