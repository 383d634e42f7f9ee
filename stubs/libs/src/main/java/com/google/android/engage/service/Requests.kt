// Stand-in for the Engage SDK request types (com.google.android.engage:engage-core), which is not served here.
// Written from the app's callers; each request only holds what its builder was given.
package com.google.android.engage.service

import com.google.android.engage.common.datamodel.ContinuationCluster
import com.google.android.engage.common.datamodel.FeaturedCluster
import com.google.android.engage.common.datamodel.RecommendationCluster

class PublishRecommendationClustersRequest private constructor(val recommendationClusters: List<RecommendationCluster>) {
    class Builder {
        private val clusters = mutableListOf<RecommendationCluster>()
        fun addRecommendationCluster(cluster: RecommendationCluster) = apply { clusters += cluster }
        fun build() = PublishRecommendationClustersRequest(clusters.toList())
    }
}

class PublishFeaturedClusterRequest private constructor(val featuredCluster: FeaturedCluster?) {
    class Builder {
        private var cluster: FeaturedCluster? = null
        fun setFeaturedCluster(cluster: FeaturedCluster) = apply { this.cluster = cluster }
        fun build() = PublishFeaturedClusterRequest(cluster)
    }
}

class PublishContinuationClusterRequest private constructor(val continuationCluster: ContinuationCluster?) {
    class Builder {
        private var cluster: ContinuationCluster? = null
        fun setContinuationCluster(cluster: ContinuationCluster) = apply { this.cluster = cluster }
        fun build() = PublishContinuationClusterRequest(cluster)
    }
}

class DeleteClustersRequest private constructor(val clusterTypes: List<Int>) {
    class Builder {
        private val types = mutableListOf<Int>()
        fun addClusterType(clusterType: Int) = apply { types += clusterType }
        fun build() = DeleteClustersRequest(types.toList())
    }
}
