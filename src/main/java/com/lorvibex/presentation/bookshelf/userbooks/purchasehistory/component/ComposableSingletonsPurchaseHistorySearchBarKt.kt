/*
 * Holds the two fixed composable lambdas the search bar's decoration uses: lambda_1 wraps the
 * placeholder text and lambda_2 the leading search icon, each created once.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer

object `ComposableSingletons$PurchaseHistorySearchBarKt` {
  internal val lambda_1: (Composer, Int) -> Unit =
      ComposableLambdaImpl(1501832755, ComposableSingletonsPurchaseHistorySearchBarKt1, false)

  internal val lambda_2: (Composer, Int) -> Unit =
      ComposableLambdaImpl(-1447380334, ComposableSingletonsPurchaseHistorySearchBarKt2, false)
}
