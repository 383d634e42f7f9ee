package com.lorvibex.engage

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.gms.tasks.Tasks
import com.lorvibex.domain.service.EngageReadService
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Engage に本のクラスタを publish する Worker
 */
class EngageReadWorker(
    private val context: Context,
    params: WorkerParameters,
    private val engageReadService: EngageReadService,
) : CoroutineWorker(context, params) {
    companion object {
        private const val TAG = "EngageReadWorker"

        /**
         * Each call enqueues a new one-time run with no uniqueness, so repeated broadcasts each
         * start their own run.
         */
        fun start(context: Context, actionFlag: String) {
            val workManager = WorkManager.getInstance(context)

            val oneTimeRequest = OneTimeWorkRequestBuilder<EngageReadWorker>()
                .setInputData(
                    workDataOf(
                        ACTION_FLAG to actionFlag,
                    ),
                )
                .build()
            workManager.enqueue(oneTimeRequest)
        }

        /**
         * Publishes all three cluster kinds in a single run, using ALL_CONTENTS as the flag.
         */
        fun startAllContents(context: Context) {
            val workManager = WorkManager.getInstance(context)

            val oneTimeRequest = OneTimeWorkRequestBuilder<EngageReadWorker>()
                .setInputData(
                    workDataOf(
                        ACTION_FLAG to ALL_CONTENTS,
                    ),
                )
                .build()
            workManager.enqueue(oneTimeRequest)
        }

        private const val ACTION_FLAG = "actionFlag"
        private const val ALL_CONTENTS = "allContents"
    }

    private val client = b7.b_2(context)
    override suspend fun doWork(): Result {
        val service = client.a
        val executor = com.google.common.util.concurrent.e_2.INSTANCE

        // Engage サービスが利用できるかを確認する
        val availabilityTask = if (!service.a) {
            Tasks.forResult(false)
        } else {
            val bundle = Bundle()
            bundle.putString("engage_sdk_version", service.d)
            bundle.putString("calling_package_name", service.c)
            service.b(L9.b_2(service, bundle)).continueWithTask(executor, B0.N_2())
        }
        val availabilityResult = availabilityTask
            .onSuccessTask(executor, L6.d_2())
            .await()

        // Availability is checked before the input is read, so an unavailable service fails the
        // work even for an unknown action.
        if (!availabilityResult) {
            Timber.tag(TAG).e("EngageReadWorker # Engage service is not available.")
            return Result.failure()
        }
        // A missing flag fails the work. These strings must match the actions that
        // EngageReadBroadCastReceiver accepts.
        val actionFlag = inputData.getString(ACTION_FLAG) ?: return Result.failure()
        when (actionFlag) {
            "com.google.android.engage.action.PUBLISH_RECOMMENDATION" -> {
                publishRecommendationCluster()
            }

            "com.google.android.engage.action.PUBLISH_FEATURED" -> {
                publishFeatureCluster()
            }

            "com.google.android.engage.action.PUBLISH_CONTINUATION" -> {
                publishContinuationCluster()
            }

            ALL_CONTENTS -> {
                // These run one after another in this order. An exception from one skips the later
                // ones and propagates out of doWork.
                publishRecommendationCluster()
                publishFeatureCluster()
                publishContinuationCluster()
            }

            else -> {
                Timber.tag(TAG).e("EngageReadWorker # Unknown action: $actionFlag")
                return Result.failure()
            }
        }
        return Result.success()
    }

    private suspend fun publishContinuationCluster() {
        // Presence is checked before fetching, so the book list is loaded only when there is
        // something to publish.
        if (!engageReadService.hasContinueReadingBooks()) {
            // 本がないときはクラスタ種別だけを指定したリクエストを送る
            val clusterTypeRequestBuilder = b7.c_2.a_2()
            // Each publish method sends its own value here; keep them distinct per cluster kind.
            clusterTypeRequestBuilder.a.c(3)
            client.a(b7.c_2(clusterTypeRequestBuilder))
            return
        }

        val books = engageReadService.findContinueReadingBooks()
        val testCluster = buildContinuationCluster(books)
        val requestBuilder = b7.h_2()
        requestBuilder.a.c(testCluster.a)
        val request = b7.i_2(requestBuilder)

        client.a
            .a(
                request,
                Bundle(),
            )
            .onSuccessTask(
                com.google.common.util.concurrent.e_2.INSTANCE,
                Nb.u_2(),
            )
    }

    private suspend fun publishFeatureCluster() {
        val books = engageReadService.findDiscoverBooks()
        // Unlike the continuation path, the list is fetched first and its emptiness decides
        // whether only the cluster kind is sent.
        if (books.isEmpty()) {
            // 本がないときはクラスタ種別だけを指定したリクエストを送る
            val clusterTypeRequestBuilder = b7.c_2.a_2()
            clusterTypeRequestBuilder.a.c(2)
            client.a(b7.c_2(clusterTypeRequestBuilder))
            return
        }

        val testCluster = buildFeatureCluster(books)
        val requestBuilder = b7.h_2()
        requestBuilder.a.c(testCluster.a)
        val request = b7.i_2(requestBuilder)

        client.a
            .a(
                request,
                Bundle(),
            )
            .onSuccessTask(
                com.google.common.util.concurrent.e_2.INSTANCE,
                G.e_2(),
            )
    }

    private suspend fun publishRecommendationCluster() {
        val books = engageReadService.findRecommendationBooks()

        if (books.isEmpty()) {
            // 本がないときはクラスタ種別だけを指定したリクエストを送る
            val clusterTypeRequestBuilder = b7.c_2.a_2()
            clusterTypeRequestBuilder.a.c(1)
            client.a(b7.c_2(clusterTypeRequestBuilder))
            return
        }

        val testCluster = buildRecommendationCluster(books, context)

        val bundle = Bundle()
        val requestBuilder = b7.h_2()
        val clusters = testCluster.a
        for (i in 0 until clusters.d) {
            requestBuilder.a.c(clusters[i])
        }
        val request = b7.i_2(requestBuilder)

        client.a
            .a(
                request,
                bundle,
            )
            .onSuccessTask(
                com.google.common.util.concurrent.e_2.INSTANCE,
                D8.J_2(),
            )
    }
}
