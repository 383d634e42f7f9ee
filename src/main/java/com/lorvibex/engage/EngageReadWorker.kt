/*
 * Publishes or clears the book clusters that Engage shows, running as WorkManager work. start and
 * startAllContents enqueue a one-time request that carries an action flag. doWork first checks
 * that the Engage service is available, then reads the flag and runs the matching recommendation,
 * featured or continuation publish, or all three for the all-contents flag. Each publish step
 * fetches its books from EngageReadService and either sends a cluster request or, when there are
 * none, deletes that cluster type.
 */
package com.lorvibex.engage

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.engage.common.datamodel.ClusterType
import com.google.android.engage.service.AppEngagePublishClient
import com.google.android.engage.service.DeleteClustersRequest
import com.lorvibex.domain.service.EngageReadService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Engage に本のクラスタを publish する Worker
 */
@HiltWorker
class EngageReadWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val engageReadService: EngageReadService,
) : CoroutineWorker(context, params) {
    companion object {
        private const val TAG = "EngageReadWorker"

        /**
         * Enqueues a single run whose input is the broadcast action. Each call adds a new request,
         * with no uniqueness or constraints set.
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
         * Enqueues a run that publishes all three clusters, using the ALL_CONTENTS flag instead of
         * a broadcast action.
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

    /**
     * Each worker instance builds its own publish client from the injected context.
     */
    private val client = AppEngagePublishClient(context)
    override suspend fun doWork(): Result {
        // Engage サービスが利用できるかを確認する
        val availabilityResult = client.isServiceAvailable().await()

        // When the service is unavailable, the work fails before the input is read, so nothing is
        // published or deleted.
        if (!availabilityResult) {
            Timber.tag(TAG).e("EngageReadWorker # Engage service is not available.")
            return Result.failure()
        }
        // A missing input flag also fails the work, although start and startAllContents always set
        // one.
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

            // The order here is recommendation, featured, then continuation, and an exception from
            // any step stops the later ones.
            ALL_CONTENTS -> {
                publishRecommendationCluster()
                publishFeatureCluster()
                publishContinuationCluster()
            }

            else -> {
                Timber.tag(TAG).e("EngageReadWorker # Unknown action: $actionFlag")
                return Result.failure()
            }
        }
        // This is reached only for a recognised flag, since unknown flags return failure above.
        return Result.success()
    }

    private suspend fun publishContinuationCluster() {
        // This step checks for books before loading them, unlike the other two steps, which load
        // first and then test the list for emptiness.
        if (!engageReadService.hasContinueReadingBooks()) {
            // 本がないときはクラスタ種別だけを指定したリクエストを送る
            val clusterTypeRequestBuilder = DeleteClustersRequest.Builder()
            clusterTypeRequestBuilder.addClusterType(ClusterType.TYPE_CONTINUATION)
            client.deleteClusters(clusterTypeRequestBuilder.build())
            return
        }

        // Books are published in the order the service returns them.
        val books = engageReadService.findContinueReadingBooks()
        val testCluster = buildContinuationCluster(books)
        client.publishContinuationCluster(testCluster)
    }

    private suspend fun publishFeatureCluster() {
        val books = engageReadService.findDiscoverBooks()
        if (books.isEmpty()) {
            // 本がないときはクラスタ種別だけを指定したリクエストを送る
            val clusterTypeRequestBuilder = DeleteClustersRequest.Builder()
            clusterTypeRequestBuilder.addClusterType(ClusterType.TYPE_FEATURED)
            client.deleteClusters(clusterTypeRequestBuilder.build())
            return
        }

        val testCluster = buildFeatureCluster(books)
        client.publishFeaturedCluster(testCluster)
    }

    private suspend fun publishRecommendationCluster() {
        val books = engageReadService.findRecommendationBooks()

        if (books.isEmpty()) {
            // 本がないときはクラスタ種別だけを指定したリクエストを送る
            val clusterTypeRequestBuilder = DeleteClustersRequest.Builder()
            clusterTypeRequestBuilder.addClusterType(ClusterType.TYPE_RECOMMENDATION)
            client.deleteClusters(clusterTypeRequestBuilder.build())
            return
        }

        // Unlike the featured builder, the recommendation builder also takes the worker's context.
        val testCluster = buildRecommendationCluster(books, context)

        client.publishRecommendationClusters(testCluster)
    }
}
