/*
 * A Groupie item that inflates item_shortcut_section and, on each bind, points the embedded
 * compose view at this item's handler. A tap first sends an analytics event, then forwards the
 * ShortcutType to the owner's callback.
 */
package com.lorvibex.presentation.home.shortcut

import com.lorvibex.R
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * ショートカットセクションを表示するRecyclerViewのItemアダプター
 * ショートカットボタンがタップされた際のコールバックとGTMイベント送信処理を行う
 * 
 * @param onButtonClicked ショートカットボタンがタップされた時のコールバック
 * @param gtmEventTracker イベントトラッキング用のGTMイベントトラッカー
 */
class ShortcutSectionItem(
    private val onButtonClicked: (ShortcutType) -> Unit,
    private val gtmEventTracker: GtmEventTracker,
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // A recycled view still holds the previous item's lambda, so the callback is
            // reassigned on every bind.
            findViewById<ShortcutSectionComposeView>(R.id.compose_view).run {
                onButtonClicked = {
                    // ボタンタップをGTMイベントとして送信
                    gtmEventTracker.send(Event.HomeShortcutButtonTap(it))
                    
                    // 呼び出し元にタップイベントを通知
                    this@ShortcutSectionItem.onButtonClicked(it)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_shortcut_section
    }

    /**
     * Any ShortcutSectionItem matches any other, so diffing treats a replacement item as the same
     * row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        // すべてのShortcutSectionItemは同一とみなす
        return other is ShortcutSectionItem
    }
}
