package com.lorvibex.helper

import android.content.Context

class DeleteBookListFileHelperImpl(
    private val context: Context,
) : DeleteBookListFileHelper {
    override fun delete() {
        // Deletes the app-private file "book_list". The Boolean result is ignored, so a missing
        // file is not an error.
        context.deleteFile("book_list")
    }
}
