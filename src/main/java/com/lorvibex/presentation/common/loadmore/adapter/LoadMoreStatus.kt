/*
 * Lists the four footer states that drive LoadMoreGroupAdapter's loading and error rows.
 */
package com.lorvibex.presentation.common.loadmore.adapter

sealed class LoadMoreStatus {
    object Idle : LoadMoreStatus()
    object Loadable : LoadMoreStatus()
    object Loading : LoadMoreStatus()
    object Error : LoadMoreStatus()
}
