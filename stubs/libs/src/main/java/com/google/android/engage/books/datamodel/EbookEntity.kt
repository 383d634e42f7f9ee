// Stand-in for the Engage SDK e-book entity (com.google.android.engage:engage-books), which is not served here.
// Written from the app's callers (engage/*ClusterBuilder.kt); it only holds what its builder was given.
package com.google.android.engage.books.datamodel

import android.net.Uri
import com.google.android.engage.common.datamodel.Image

class EbookEntity private constructor(
    val name: String?,
    val posterImages: List<Image>,
    val actionLinkUri: Uri?,
    val authors: List<String>,
    val lastEngagementTimeMillis: Long?,
    val progressPercentComplete: Int?,
) {
    class Builder {
        private var name: String? = null
        private val posterImages = mutableListOf<Image>()
        private var actionLinkUri: Uri? = null
        private val authors = mutableListOf<String>()
        private var lastEngagementTimeMillis: Long? = null
        private var progressPercentComplete: Int? = null
        fun setName(name: String) = apply { this.name = name }
        fun addPosterImage(image: Image) = apply { posterImages += image }
        fun setActionLinkUri(uri: Uri) = apply { actionLinkUri = uri }
        fun addAuthor(author: String) = apply { authors += author }
        fun setLastEngagementTimeMillis(time: Long) = apply { lastEngagementTimeMillis = time }
        fun setProgressPercentComplete(progress: Int) = apply { progressPercentComplete = progress }
        fun build() = EbookEntity(name, posterImages.toList(), actionLinkUri, authors.toList(), lastEngagementTimeMillis, progressPercentComplete)
    }
}
