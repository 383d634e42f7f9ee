/*
 * Holds one shared composable lambda that draws MyPageList with fixed arguments, including an
 * empty persistent list.
 */
package com.lorvibex.fragments.menu.compose.list

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toPersistentList

object ComposableSingletonsMyPageListKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        MyPageList(
            false,
            false,
            0,
            "0.0.0",
            false,
            {},
            emptyList<Nothing>().toPersistentList(),
            true,
            {},
        )
    }
}
