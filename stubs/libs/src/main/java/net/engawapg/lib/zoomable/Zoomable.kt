// Stand-in for Zoomable (net.engawapg.lib:zoomable at the API this app uses; not served by any registry
// here) with only the members the app calls: rememberZoomState and Modifier.zoomable.
package net.engawapg.lib.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.max
import kotlin.math.min

/**
 * Scale and pan of one zoomable node. [initialScale] is in content pixels per layout pixel when
 * [contentSize] is given (the content is drawn fitted into the node), else relative to the node.
 * [initialOffsetY] moves the content down from the centred position.
 */
class ZoomState(
    private val initialScale: Float = 1f,
    private val initialOffsetY: Float = 0f,
    private val contentSize: Size = Size.Unspecified,
    private val maxScale: Float = 5f,
) {
    /** Scale relative to the content fitted into the node. */
    var scale by mutableFloatStateOf(1f)
        private set
    var offsetX by mutableFloatStateOf(0f)
        private set
    var offsetY by mutableFloatStateOf(0f)
        private set

    private var layoutSize by mutableStateOf(Size.Zero)
    private var minScale = 1f
    private var startScale = 1f
    private var initialized = false
    private val hasContentSize = contentSize.isSpecified && contentSize.width > 0f && contentSize.height > 0f

    /** Size of the content as drawn at scale 1: fitted into the node, or the node itself. */
    private val fittedSize: Size
        get() = if (hasContentSize) {
            val fit = min(layoutSize.width / contentSize.width, layoutSize.height / contentSize.height)
            Size(contentSize.width * fit, contentSize.height * fit)
        } else {
            layoutSize
        }

    internal fun setLayoutSize(size: Size) {
        layoutSize = size
        if (!initialized && size.width > 0f && size.height > 0f) {
            initialized = true
            startScale = if (hasContentSize) {
                initialScale * contentSize.width / fittedSize.width
            } else {
                initialScale
            }
            minScale = min(1f, startScale)
            scale = startScale
            offsetX = 0f
            offsetY = initialOffsetY
        }
        clampOffset()
    }

    /**
     * Scales by [zoom] around [centroid] (node coordinates) and moves by [pan]; returns whether
     * the content moved or scaled.
     */
    internal fun applyGesture(centroid: Offset, pan: Offset, zoom: Float): Boolean {
        val before = Triple(scale, offsetX, offsetY)
        val newScale = (scale * zoom).coerceIn(minScale, max(maxScale, startScale))
        val factor = newScale / scale
        val center = Offset(layoutSize.width / 2f, layoutSize.height / 2f)
        // Keep the point under the centroid in place while scaling.
        val fromCenter = if (centroid.isSpecified) centroid - center else Offset.Zero
        offsetX = (offsetX - fromCenter.x) * factor + fromCenter.x + pan.x
        offsetY = (offsetY - fromCenter.y) * factor + fromCenter.y + pan.y
        scale = newScale
        clampOffset()
        return Triple(scale, offsetX, offsetY) != before
    }

    /** Double tap: back to the start scale when zoomed in, else zoom in 2.5 times around [position]. */
    internal fun toggleScale(position: Offset) {
        if (scale > startScale + 0.001f) {
            scale = startScale
            offsetX = 0f
            offsetY = initialOffsetY
            clampOffset()
        } else {
            applyGesture(position, Offset.Zero, 2.5f)
        }
    }

    private fun clampOffset() {
        val fitted = fittedSize
        val maxX = max(0f, (fitted.width * scale - layoutSize.width) / 2f)
        val maxY = max(0f, (fitted.height * scale - layoutSize.height) / 2f)
        offsetX = offsetX.coerceIn(-maxX, maxX)
        offsetY = offsetY.coerceIn(-maxY, maxY)
    }
}

@Composable
fun rememberZoomState(
    initialScale: Float = 1f,
    initialOffsetY: Float = 0f,
    contentSize: Size = Size.Unspecified,
    maxScale: Float = 5f,
): ZoomState = remember(initialScale, initialOffsetY, contentSize, maxScale) {
    ZoomState(initialScale, initialOffsetY, contentSize, maxScale)
}

/**
 * Pinch to zoom, drag to pan while zoomed, double tap to zoom in or back; a single tap goes to
 * [onTap]. Drags that cannot move the content are left to the parent (e.g. a pager).
 */
fun Modifier.zoomable(zoomState: ZoomState, onTap: PointerInputScope.(Offset) -> Unit = {}): Modifier = this
    .onSizeChanged { size: IntSize -> zoomState.setLayoutSize(size.toSize()) }
    .pointerInput(zoomState) {
        detectTapGestures(
            onDoubleTap = { position -> zoomState.toggleScale(position) },
            onTap = { position -> this@pointerInput.onTap(position) },
        )
    }
    .pointerInput(zoomState) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                if (event.changes.any { it.isConsumed }) break
                val zoom = event.calculateZoom()
                val pan = event.calculatePan()
                val multiTouch = event.changes.count { it.pressed } > 1
                val moved = zoomState.applyGesture(event.calculateCentroid(useCurrent = false), pan, zoom)
                // A drag that cannot move the content (e.g. sideways at the start scale) is left unconsumed.
                if (multiTouch || moved) {
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            } while (event.changes.any { it.pressed })
        }
    }
    .graphicsLayer {
        scaleX = zoomState.scale
        scaleY = zoomState.scale
        translationX = zoomState.offsetX
        translationY = zoomState.offsetY
    }
