/*
 * Answers two unrelated callbacks and reads its two constructor values differently for each. On an
 * ad load it wraps the data in a native handle, attaches it to the adapter behind the holder,
 * applies the start-muted option and launches the loaded-ad block. For track selection it flags
 * each format by whether it is no larger than the smallest format that covers the viewport.
 */
package app.ads2

import android.graphics.Point
import app.adnetwork.AdLoadListener
import app.adnetwork.NativeAdHandle
import app.adnetwork.NativeAdRequest
import app.collect.FrozenCollection
import app.collect.FrozenList
import app.coroutines.CoroutineBuilders
import app.mediation.NativeAdLoadedBlock
import app.playback.TrackGroup
import app.player.listener.TrackFormat
import app.tasks.LoadedAdData
import app.threads.ThreadPool
import app.util.MathUtils
import com.google.ads.mediation.line.d_2

class NativeAdLoadAdapter(
    val adSource: Any,
    val holder: Any,
) : TrackSelector.TrackInfo.Factory, AdLoadListener {

    override fun onAdLoaded(ad: LoadedAdData) {
        val source = adSource as NativeAdRequest
        val fiveAdNative = NativeAdHandle(source.context, source.slotId, ad)
        val pool = holder as ThreadPool
        val adapter = pool.target as d_2
        adapter.j = fiveAdNative
        val videoOptions = adapter.f.getVideoOptions()
        // Sound is enabled exactly when the video should not start muted; with no options the
        // sound setting is left untouched.
        if (videoOptions != null) {
            adapter.j.mediaController.setSoundEnabled(!videoOptions.getStartMuted())
        }
        CoroutineBuilders.startJob(adapter.h, null, NativeAdLoadedBlock(adapter, null), 3)
    }

    /**
     * Expects holder to be an IntArray read at index and adSource to be the selection parameters;
     * values needs at least group.length entries.
     */
    override fun create(index: Int, group: TrackGroup, values: IntArray): FrozenList<TrackSelector.VideoTrackInfo> {
        val extra = (holder as IntArray)[index]
        val config = adSource as TrackSelector.Parameters
        val maxWidth = config.viewportWidth
        val maxHeight = config.viewportHeight
        var minArea = Int.MAX_VALUE
        if (maxWidth != Int.MAX_VALUE && maxHeight != Int.MAX_VALUE) {
            for (t in 0 until group.length) {
                val format: TrackFormat = group.formats[t]
                val width = format.width
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        // Swaps the viewport when it may rotate and its orientation differs from
                        // the format's, so a 720x1280 format is compared with 1080x1920 instead of
                        // 1920x1080.
                        val candidate =
                            if (config.viewportOrientationMayChange && (width > height) != (maxWidth > maxHeight)) Point(maxHeight, maxWidth)
                            else Point(maxWidth, maxHeight)
                        val candidateRuns = candidate.x * height
                        val formatRuns = width * candidate.y
                        // Fits the format inside the viewport at its own aspect ratio: for
                        // 1280x720 in 1920x1080 both products are 1382400, giving 1920 by
                        // ceil(1382400/1280)=1080.
                        val resized =
                            if (formatRuns >= candidateRuns) Point(candidate.x, MathUtils.divideRoundingUp(candidateRuns, width))
                            else Point(MathUtils.divideRoundingUp(formatRuns, height), candidate.y)
                        val area = format.width * format.height
                        // A format counts if it reaches 98% of that fitted size in both
                        // dimensions: 1920x1080 meets the thresholds 1881 and 1058 and 1280x720
                        // does not, so minArea ends at the smallest covering format.
                        if (format.width >= (resized.x * 0.98f).toInt() && format.height >= (resized.y * 0.98f).toInt() && area < minArea) {
                            minArea = area
                        }
                    }
                }
            }
        }
        @Suppress("UNUSED_VARIABLE")
        val sentinel = FrozenCollection.sentinel
        val builder = FrozenCollection.Builder<TrackSelector.VideoTrackInfo>()
        for (t in 0 until group.length) {
            val format = group.formats[t]
            val width = format.width
            val height = format.height
            val area = if (width != -1 && height != -1) width * height else -1
            // An unbounded viewport or no covering format leaves minArea at Int.MAX_VALUE and
            // marks every format as within; otherwise a format of unknown size is never within.
            val within = minArea == Int.MAX_VALUE || (area != -1 && area <= minArea)
            builder.add(TrackSelector.VideoTrackInfo(index, group, t, config, values[t], extra, within))
        }
        return builder.build()
    }
}
