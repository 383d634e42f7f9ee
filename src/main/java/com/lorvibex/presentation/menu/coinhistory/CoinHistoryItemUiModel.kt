/*
 * Maps purchase and use history entities to one display row type, with the coin count formatted
 * with comma separators.
 */
package com.lorvibex.presentation.menu.coinhistory

import com.lorvibex.data.entity.CoinPurchaseHistoryEntity
import com.lorvibex.data.entity.CoinUseHistoryEntity
import com.lorvibex.library.extension.toCommaSeparatedString

data class CoinHistoryItemUiModel(
    val title: String,
    val date: String,
    val coinCount: String,
    val expirationDate: String?,
) {
    constructor(entity: CoinPurchaseHistoryEntity) : this(
        title = entity.title,
        date = entity.date,
        coinCount = entity.coinCount.toCommaSeparatedString(),
        expirationDate = entity.expireDate.let { if (it.isEmpty() || it == "-") null else it },
    )

    /**
     * Use entries never carry an expiry date.
     */
    constructor(entity: CoinUseHistoryEntity) : this(
        title = entity.title,
        date = entity.date,
        coinCount = entity.coinCount.toCommaSeparatedString(),
        expirationDate = null,
    )
}
