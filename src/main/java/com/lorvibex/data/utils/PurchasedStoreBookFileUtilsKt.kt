package com.lorvibex.data.utils

import android.content.Context
import android.os.Environment
import java.io.File

fun Context.getExternalDownloadDirectory(): File? {
    return getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
}

// File of a purchased store book inside the external download directory
fun Context.getPurchasedStoreBookFile(contentId: String): File {
    // getExternalFilesDir can return null when storage is unavailable. The result is then a
    // relative File named by contentId alone.
    return File(getExternalDownloadDirectory(), contentId)
}
