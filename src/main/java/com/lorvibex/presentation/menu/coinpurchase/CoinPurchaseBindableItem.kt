/*
 * Groupie row for one coin product: data binding receives the UI model, and the price button sends
 * that product's id back through a callback.
 */
package com.lorvibex.presentation.menu.coinpurchase

import com.lorvibex.R
import com.lorvibex.databinding.CellCoinPurchaseBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

internal data class CoinPurchaseBindableItem(
    private val uiModel: CoinPurchaseUiModel,
    private val onPriceButtonClicked: (String) -> Unit
) : ViewDataBindingItem<CellCoinPurchaseBinding>(id = uiModel.productId.hashCode().toLong()) {

    override fun getLayout() = R.layout.cell_coin_purchase
    override fun isClickable() = false

    /**
     * Identity is the whole UI model, not just the product id, so a product whose price or text
     * changes is treated as a different item.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CoinPurchaseBindableItem && other.uiModel == uiModel
    }

    override fun bind(viewBinding: CellCoinPurchaseBinding, position: Int) {
        viewBinding.uiModel = uiModel
        // The listener is reattached on every bind, so a recycled view always reports the
        // productId of the model it currently shows.
        viewBinding.cellPrice.setOnClickListener {
            onPriceButtonClicked.invoke(uiModel.productId)
        }
    }
}
