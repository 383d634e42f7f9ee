package com.lorvibex.utils

object Constants {
    /** This is the production build (prodRelease). */
    const val IS_PRODUCTION = true

    /**
     * Read counts at which the review dialog is requested: index i applies after i dialogs were
     * shown (AppReviewHelperImpl).
     */
    val REQUEST_REVIEW_READ_COUNTS = listOf(3, 10, 30)
}
