package com.lorvibex.presentation.common.ranking

/**
 * View type id for ranking comic rows. It must differ from any other view type used in the same
 * adapter.
 */
const val RANKING_COMIC_VIEW_TYPE = 0
