package com.lorvibex.presentation.freemium.detail

/**
 * Key for the freemium comic data passed to this screen.
 */
const val ARG_FREEMIUM_COMIC_DATA = "arg_freemium_data"

const val SELECT_STORE_VOLUME_TAB = "select_store_volume_tab"
