package com.lorvibex.data.utils

import android.content.Context
import android.os.Environment
import java.io.File

fun getExternalDownloadDirectory(context: Context): File? {
    return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
}

// File of a purchased store book inside the external download directory
fun getPurchasedStoreBookFile(context: Context, contentId: String): File {
    // getExternalFilesDir can return null when storage is unavailable. The result is then a
    // relative File named by contentId alone.
    return File(getExternalDownloadDirectory(context), contentId)
}
