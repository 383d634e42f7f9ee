/*
 * Serves book clusters and book items to the media home launcher through a MediaBrowser tree.
 * onGetRoot admits only that launcher and picks the recommendation or resumed root from its hints.
 * onLoadChildren then answers each node id later on a main-thread coroutine scope by querying
 * EntertainmentSpaceService. Each book is wrapped as a BookItem whose launch URI deep-links into
 * the app. The recommendation root returns cluster nodes whose ids are themselves branches of
 * onLoadChildren; onDestroy releases the session and cancels any loads still running.
 */
package com.lorvibex.service

import com.lorvibex.helper.MainActivityRouting
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.mediahome.books.BookItem
import com.google.android.mediahome.books.ContinueReadingBookItem
import com.google.android.mediahome.books.ContinueReadingCluster
import com.google.android.mediahome.books.DiscoverCluster
import com.google.android.mediahome.books.RecommendationCluster
import com.lorvibex.R
import com.lorvibex.domain.model.entertainmentspace.RecommendationBook
import com.lorvibex.domain.service.EntertainmentSpaceService
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BooksMediaBrowserService : Hilt_BooksMediaBrowserService() {
    private companion object {
        /**
         * Discover and recommendation books share this mapping: the RecommendationBook fields go
         * straight into a plain BookItem, then become a MediaItem.
         */
        fun buildMediaItem(
            service: BooksMediaBrowserService,
            book: RecommendationBook,
        ): MediaBrowserCompat.MediaItem {
            Timber.d("recommendation comics = $book")
            return buildBookItem(book.title, book.authorName, book.key, book.imageUrl).toMediaItem()
        }

        /**
         * Boot type 1; the optional fields (price, page count, series...) are not set.
         */
        fun buildBookItem(title: String, authorName: String, key: String, imageUrl: String): BookItem =
            BookItem(
                title, authorName, buildLaunchUri(key), Uri.parse(imageUrl), key, 1,
                null, null, null, null, null, null, null, null, null, null, null,
            )

        /**
         * The whole path, prefix plus key, is URL-encoded so it travels as a single url query
         * value; for example, the slash before the key becomes %2F and a space in the key becomes
         * +.
         */
        fun buildLaunchUri(key: String): Uri =
            Uri.parse("lorvibex://launch?url=${URLEncoder.encode(
                "${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/$key", "UTF-8"
            )}")
    }

    @Inject
    lateinit var entertainmentSpaceService: EntertainmentSpaceService

    private var mediaSession: MediaSessionCompat? = null
    /**
     * Main.immediate runs launched work at once when already on the main thread, and SupervisorJob
     * stops one failing load from cancelling the other loads; the scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        Timber.i("[BooksMediaBrowserService] onCreate")
        mediaSession = MediaSessionCompat(
            this,
            this::class.java.simpleName
        ).let {
            // The session token is published here in onCreate, which is what lets connecting
            // clients reach this session.
            sessionToken = it.sessionToken
            it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.i("[BooksMediaBrowserService] onDestroy")
        // The session is released before the reference is dropped, and cancelling the scope
        // abandons loads in flight, so their results are never sent.
        mediaSession?.release()
        mediaSession = null
        scope.cancel()
    }

    // メディアホームのランチャーからの接続のみ受け付ける
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        Timber.i("onGetRoot: $clientPackageName, $clientUid, $rootHints")
        // Order matters: the package check runs first, and when both hints are true the
        // recommendation root wins; with null or empty hints, null is returned and the connection
        // is refused.
        return when {
            clientPackageName != "com.google.android.apps.mediahome.launcher" -> null
            rootHints?.getBoolean("mediahome_recommendation_hints", false) == true -> BrowserRoot("recommendation_root_id", null)
            rootHints?.getBoolean("mediahome_resumed_hints", false) == true -> BrowserRoot("resumed_root_id", null)
            else -> null
        }
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        Timber.i("onLoadChildren: $parentId")
        // detach() lets this method return before any result exists; each coroutine below later
        // calls sendResult once.
        result.detach()
        when (parentId) {
            "recommendation_root_id" -> {
                scope.launch {
                    // 続きを読む本があれば「続きを読む」、なければ「見つける」カテゴリを先頭に置く
                    val item = if (entertainmentSpaceService.hasContinueReadingBooks()) {
                        // The cluster's third argument is the child node id that the launcher
                        // requests next, and it is handled by a branch of this same when.
                        ContinueReadingCluster(
                            getString(R.string.entertainment_space_continue_reading_title),
                            null,
                            "resumed_root_id",
                        ).toMediaItem()
                    } else {
                        DiscoverCluster(
                            getString(R.string.entertainment_space_discover_title),
                            null,
                            "discover_books",
                        ).toMediaItem()
                    }
                    // The result always holds two clusters, for example continue-reading plus
                    // recommendation when unfinished books exist, otherwise discover plus
                    // recommendation.
                    result.sendResult(
                        arrayListOf(
                            item,
                            RecommendationCluster(
                                getString(R.string.entertainment_space_recommendation_title),
                                null,
                                "recommendation_books",
                            ).toMediaItem(),
                        )
                    )
                }
            }
            "resumed_root_id" -> {
                scope.launch {
                    // Each book keeps its progress and readAt next to the shared BookItem fields,
                    // so the launcher can show resume state; no books sends an empty list.
                    result.sendResult(entertainmentSpaceService.findContinueReadingBooks().map { book ->
                        ContinueReadingBookItem(
                            buildBookItem(book.title, book.authorName, book.key, book.imageUrl),
                            book.progress,
                            book.readAt,
                        ).toMediaItem()
                    }.toMutableList())
                }
            }
            "discover_books" -> {
                scope.launch {
                    // The discover and recommendation nodes differ only in which service query
                    // supplies the books; both map through buildMediaItem.
                    result.sendResult(entertainmentSpaceService.findDiscoverBooks().map { book ->
                        buildMediaItem(this@BooksMediaBrowserService, book)
                    }.toMutableList())
                }
            }
            "recommendation_books" -> {
                scope.launch {
                    result.sendResult(entertainmentSpaceService.findRecommendationBooks().map { book ->
                        buildMediaItem(this@BooksMediaBrowserService, book)
                    }.toMutableList())
                }
            }
        }
    }
}
