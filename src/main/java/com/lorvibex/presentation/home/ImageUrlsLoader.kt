/*
 * Cycles an image view through a list of URLs, showing each one for 1.8 s and then the next,
 * wrapping back to the first after the last. Each step runs through `loadImage`, which the
 * main-thread handler invokes. A successful load schedules the next step after the delay, while a
 * failed load schedules it at once. The shared state is `imageUrls`, `lastIndex` and
 * `currentTarget`. `pause` drops pending steps and stops Glide, `resume` restarts from
 * `lastIndex`, and `update` swaps the list and restarts from index 0.
 */
package com.lorvibex.presentation.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lorvibex.R
import com.lorvibex.utils.glide.GlideApp

class ImageUrlsLoader(
    context: Context,
    private val imageView: ImageView,
    private var imageUrls: List<String> = emptyList(),
) {
    /**
     * Request manager tied to the context; `pause` and `resume` pause and resume every request it
     * issued, including preloads.
     */
    private val requests = GlideApp.with(context)
    /**
     * Every `loadImage` call is posted here, so the list and index are only touched on the main
     * thread, and `removeCallbacksAndMessages(null)` can drop every pending switch at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pixel edge used for the square preload of the next image; the dimension is truncated to an
     * `Int`.
     */
    private val size = context.resources.getDimension(R.dimen.home_update_banner_size).toInt()
    /**
     * Index of the image most recently requested; `resume` reloads this one.
     */
    private var lastIndex: Int = 0
    private var currentTarget: Target<Drawable>? = null

    fun start(index: Int, imageUrls: List<String>) {
        this.imageUrls = imageUrls
        // `index` must lie in `0 until imageUrls.size`, because `loadImage` indexes the list
        // without checking.
        handler.post { loadImage(index) }
    }

    fun update(imageUrls: List<String>) {
        // An empty list means no cycle is running, so this simply starts one at the first URL.
        if (this.imageUrls.isEmpty()) {
            start(index = 0, imageUrls = imageUrls)
        } else {
            // Pausing first removes switches queued with a `nextIndex` computed from the old list,
            // which could be out of range for the new one.
            pause()
            this.imageUrls = imageUrls
            lastIndex = 0
            resume()
        }
    }

    /**
     * Glideリクエストを一時停止し、Handlerに積まれた画像切り替え処理を破棄する
     */
    fun pause() {
        requests.pauseRequests()
        // Only an unfinished request is cleared (resumeRequests would restart it); a finished one
        // keeps its drawable, which the image view still shows.
        currentTarget?.let { if (it.request?.isComplete != true) requests.clear(it) }
        handler.removeCallbacksAndMessages(null)
    }

    fun resume() {
        requests.resumeRequests()
        handler.post { loadImage(lastIndex) }
    }

    private fun loadImage(index: Int) {
        // With an empty list nothing loads, `lastIndex` stays as it was, and no further switch is
        // queued.
        if (imageUrls.isEmpty()) return
        lastIndex = index
        // Wraps around the list, e.g. with 3 URLs, index 2 gives nextIndex 0.
        val nextIndex = (index + 1) % imageUrls.size

        currentTarget = requests.load(imageUrls[index])
            .placeholder(R.drawable.loading_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed URL is skipped without the 1.8 s wait. Returning false leaves
                    // Glide's normal failure handling for the target in place.
                    handler.removeCallbacksAndMessages(null)
                    handler.post {
                        loadImage(nextIndex)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets the resource reach the custom target below.
                    return false
                }
            })
            .into(
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        imageView.setImageDrawable(resource)

                        handler.postDelayed(
                            {
                                // Keeps the cycle going; `pause` cancels this delayed step through
                                // `removeCallbacksAndMessages`.
                                loadImage(nextIndex)
                            },
                            1800 // 1.8秒後に次の画像へ切り替える
                        )
                    }

                    // The image view keeps showing its last drawable after a clear.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // do nothing
                    }
                }
            )

        // Warms the cache with the next image at banner size so the next switch can be served from
        // it.
        requests.load(imageUrls[nextIndex])
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload(size, size)
    }
}
