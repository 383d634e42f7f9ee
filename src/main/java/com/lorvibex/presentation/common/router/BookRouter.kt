/*
 * Implements BookRouting by starting FreemiumComicDetailActivity from the injected Activity and
 * passing the given key through unchanged.
 */
package com.lorvibex.presentation.common.router

import android.app.Activity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import javax.inject.Inject

class BookRouter @Inject constructor(
    private val activity: Activity,
) : BookRouting {

    override fun openFreemiumDetailView(key: String) {
        FreemiumComicDetailActivity.start(activity, key)
    }
}
