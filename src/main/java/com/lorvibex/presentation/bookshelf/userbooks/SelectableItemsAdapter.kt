/*
 * Defines a selection-mode contract for adapters with a generic selected-keys type, plus a shared
 * limit constant of 20.
 */
package com.lorvibex.presentation.bookshelf.userbooks

const val MAX_SELECTABLE_ITEMS = 20

interface SelectableItemsAdapter<T> {
    /**
     * 選択モード
     */
    var isSelectMode: Boolean

    /**
     * 選択されたアイテム
     */
    val selectedComicKeys: T

    /**
     * 全ての選択を解除
     */
    fun clearSelectedComics()

    /**
     * 選択されたアイテム数などの変更に対する通知
     */
    val onSelectedItemsCountChanged: (Int) -> Unit
}
