/*
 * Emits the search field's placeholder text, which is the query-hint string resource set in 13 sp
 * bold type.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.TextFieldKt
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import com.lorvibex.R

internal object ComposableSingletonsPurchaseHistorySearchBarKt1 : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Skips only when the low two bits of changed are exactly 0b10 and the composer allows
    // skipping; any other flags re-emit the text.
    if ((changed and 0b0011 == 0b0010) && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Placeholder text of the search field
      TextFieldKt.text(stringResource(composer, R.string.search_view_query_hint_text), null, 0L, TextUnitKt.sp(13), FontWeight.Bold, null, 0L, null, TextAlign(5), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130518)
    }
  }
}
