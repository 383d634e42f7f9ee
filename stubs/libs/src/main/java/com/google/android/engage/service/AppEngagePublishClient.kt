// Stand-in for the Engage SDK client (com.google.android.engage:engage-core), which is not served here.
// Written from the app's callers (engage/EngageReadWorker), with only the members it calls. No Engage
// service runs on this device: isServiceAvailable() answers false and every publish/delete request fails.
package com.google.android.engage.service

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AppEngagePublishClient(context: Context) {
    fun isServiceAvailable(): Task<Boolean> = Tasks.forResult(false)

    fun publishRecommendationClusters(request: PublishRecommendationClustersRequest): Task<Void> = unavailable()

    fun publishFeaturedCluster(request: PublishFeaturedClusterRequest): Task<Void> = unavailable()

    fun publishContinuationCluster(request: PublishContinuationClusterRequest): Task<Void> = unavailable()

    fun deleteClusters(request: DeleteClustersRequest): Task<Void> = unavailable()

    private fun unavailable(): Task<Void> = Tasks.forException(IllegalStateException("Engage service is not available"))
}
