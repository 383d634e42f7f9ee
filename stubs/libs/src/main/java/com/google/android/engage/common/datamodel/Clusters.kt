// Stand-in for the Engage SDK data model (com.google.android.engage:engage-core), which is not served here.
// Written from the app's callers (engage/*ClusterBuilder.kt); the types only hold what their builders were given.
package com.google.android.engage.common.datamodel

import android.net.Uri
import com.google.android.engage.books.datamodel.EbookEntity

object ClusterType {
    const val TYPE_RECOMMENDATION = 1
    const val TYPE_FEATURED = 2
    const val TYPE_CONTINUATION = 3
}

class Image private constructor(val imageUri: Uri?, val imageHeightInPixel: Int, val imageWidthInPixel: Int) {
    class Builder {
        private var uri: Uri? = null
        private var height = 0
        private var width = 0
        fun setImageUri(uri: Uri) = apply { this.uri = uri }
        fun setImageHeightInPixel(height: Int) = apply { this.height = height }
        fun setImageWidthInPixel(width: Int) = apply { this.width = width }
        fun build() = Image(uri, height, width)
    }
}

class ContinuationCluster private constructor(val entities: List<EbookEntity>) {
    class Builder {
        private val entities = mutableListOf<EbookEntity>()
        fun addEntity(entity: EbookEntity) = apply { entities += entity }
        fun build() = ContinuationCluster(entities.toList())
    }
}

class FeaturedCluster private constructor(val entities: List<EbookEntity>) {
    class Builder {
        private val entities = mutableListOf<EbookEntity>()
        fun addEntity(entity: EbookEntity) = apply { entities += entity }
        fun build() = FeaturedCluster(entities.toList())
    }
}

class RecommendationCluster private constructor(val title: String?, val entities: List<EbookEntity>) {
    class Builder {
        private var title: String? = null
        private val entities = mutableListOf<EbookEntity>()
        fun setTitle(title: String) = apply { this.title = title }
        fun addEntity(entity: EbookEntity) = apply { entities += entity }
        fun build() = RecommendationCluster(title, entities.toList())
    }
}
