/*
 * Deletes the private file "book_list" through Context.deleteFile. That call returns false instead
 * of throwing when the file is missing, and the result is ignored.
 */
package com.lorvibex.helper

import android.content.Context
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class DeleteBookListFileHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DeleteBookListFileHelper {
    override fun delete() {
        context.deleteFile("book_list")
    }
}
