/*
 * Wraps the viewer screen as an activity-result contract: the params go in as an intent extra, and
 * on return only an OK result is unpacked into a FreemiumViewerResult.
 */
package com.lorvibex.presentation.freemium.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerParams
import androidx.activity.result.contract.ActivityResultContract

/**
 * FreemiumViewerActivity を起動し、その結果を受け取る
 */
class StartViewerForResult : ActivityResultContract<FreemiumViewerParams, FreemiumViewerResult?>() {
    /**
     * The viewer must read its params under this exact extra key.
     */
    override fun createIntent(context: Context, input: FreemiumViewerParams): Intent {
        return Intent(context, FreemiumViewerActivity::class.java)
            .putExtra("freemium_viewer_params", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FreemiumViewerResult? {
        // Any other code, including cancel, gives null even if the intent carries a result.
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        // Gives null when the intent is absent or lacks this key.
        return intent?.getParcelableExtra<FreemiumViewerResult>("EXTRA_FREEMIUM_VIEWER_RESULT")
    }
}
