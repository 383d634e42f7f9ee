/*
 * Abstraction over deleting the book list file; DeleteBookListFileHelperImpl provides it.
 */
package com.lorvibex.helper

interface DeleteBookListFileHelper {
    fun delete()
}
