/*
 * Drives the Play in-app review flow for one activity in two steps. A request method fetches
 * ReviewInfo in the activity's lifecycle scope and stores it. A show method then launches the
 * review card with it and clears it. Once either request path has launched a fetch, canRequest
 * stays false for this instance. Calling a show method before the fetch finishes finds null and
 * shows nothing. All failures are swallowed.
 */
package com.lorvibex.helper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorvibex.domain.service.UserService
import com.lorvibex.utils.Constants
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppReviewHelperImpl @Inject constructor(
    private val activity: Activity,
    private val userService: UserService
) : AppReviewHelper {
    /**
     * The cast runs at construction, so an activity that is not an AppCompatActivity throws
     * ClassCastException here.
     */
    private val lifecycleScope = (activity as AppCompatActivity).lifecycleScope
    private val manager by lazy(LazyThreadSafetyMode.NONE) { ReviewManagerFactory.create(activity) }
    private var request: ReviewInfo? = null
    private var canRequest: Boolean = true

    override fun requestReviewInfo() {
        if (!canRequest) {
            return
        }
        // Only the index equal to the shown count can match, so at most one fetch starts. Example:
        // if the thresholds were [5, 20] and one dialog had been shown, 25 reads matches index 1
        // and requests, while 15 reads matches nothing and leaves canRequest true.
        Constants.REQUEST_REVIEW_READ_COUNTS.forEachIndexed { index, requestReadCount ->
            // 読了数が基準値以上で、表示回数が一致する場合にリクエストする
            if (userService.getFreeMedalAndWaitingFreeReadCount() >= requestReadCount && userService.getReviewDialogShownCount() == index) {
                canRequest = false
                lifecycleScope.launch {
                    // 失敗は無視する
                    runCatching {
                        request = manager.requestReview()
                    }
                }
            }
        }
    }

    override fun requestReviewInfoByLastEpisode() {
        if (!canRequest) {
            return
        }
        canRequest = false
        lifecycleScope.launch {
            // 失敗は無視する
            runCatching {
                request = manager.requestReview()
            }
        }
    }

    override fun showReviewCard() {
        lifecycleScope.launch {
            // 失敗は無視する
            runCatching {
                request?.let { request ->
                    manager.launchReview(activity, request)
                    // The count rises only when launchReview returns without throwing.
                    userService.incrementReviewDialogShownCount()
                }
            }
            request = null
        }
    }

    override fun showReviewCardByLastEpisode() {
        lifecycleScope.launch {
            // 失敗は無視する
            runCatching {
                request?.let { request ->
                    manager.launchReview(activity, request)
                }
            }
            request = null
        }
    }
}
