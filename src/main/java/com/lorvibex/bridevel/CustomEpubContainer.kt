/*
 * Zip-based book container that runs every entry stream through decrypt with the container's key
 * before returning it.
 */
package com.lorvibex.bridevel

import com.talbeza.bookreader.container.ZipBookContainer
import java.io.File
import java.io.InputStream

class CustomEpubContainer(file: File, private val key: String) : ZipBookContainer(file) {
    // 復号化を行って出力をするメソッド
    override fun openContent(path: String): InputStream {
        // 親クラスのopenContent()でファイルから直接読み込み、decryptで復号化する
        return decrypt(super.openContent(path), key)
    }
}
