/*
 * Emits the leading search icon from the icon_search drawable, using the same skip test as the
 * placeholder lambda.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import androidx.compose.material.icons.Icons
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import com.lorvibex.R

internal object ComposableSingletonsPurchaseHistorySearchBarKt2 : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Bits 0b10 with bit 0 clear, plus a skipping composer, leave the previous icon in place.
    if ((changed and 0b0011 == 0b0010) && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Leading search icon
      Icons.icon(painterResource(R.drawable.icon_search, composer, 6), null, null, 0L, composer, 48, 12)
    }
  }
}
