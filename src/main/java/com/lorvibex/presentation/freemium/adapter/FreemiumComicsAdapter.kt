/*
 * Reuses the load-more group adapter's behaviour unchanged under its own type.
 */
package com.lorvibex.presentation.freemium.adapter

import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreGroupAdapter

class FreemiumComicsAdapter : LoadMoreGroupAdapter()
