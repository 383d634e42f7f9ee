package com.lorvibex.utils

import com.lorvibex.models.BookStorage
import java.io.File
import jp.velvaro.mdbooks.viewer.BaseBook
import jp.velvaro.mdbooks.viewer.model.Storage

/**
 * The purchased store volume the MD viewer opens: its downloaded file, read with its decrypted
 * license key, with bookmarks and the last page kept per mddcId by BookStorage.
 */
class MDViewingBookImpl(
    private val mddcId: String,
    licenseKey: ByteArray,
    mdFile: File,
) : BaseBook(mdFile.toURI(), licenseKey) {
    override fun createStorage(): Storage = BookStorage(mddcId)
}
