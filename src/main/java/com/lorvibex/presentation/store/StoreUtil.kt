/*
 * Deletes any PreRenderer directory, with everything inside it, from the app's external Downloads
 * files folder and from its cache folder.
 */
package com.lorvibex.presentation.store

import android.content.Context
import android.os.Environment
import java.io.File

fun deletePreRenderer(context: Context) {
    val files = listOf(
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "PreRenderer"),
        File(context.cacheDir, "PreRenderer"),
    )
    files.forEach { file ->
        if (file.exists()) {
            file.deleteRecursively()
        }
    }
}
