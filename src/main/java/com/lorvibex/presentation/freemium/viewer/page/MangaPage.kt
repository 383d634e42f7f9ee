/*
 * Renders manga viewer pages through Coil with pinch zoom, in three layouts: a two-page spread, a
 * single page for horizontal paging, and a full-width strip item for webtoon scrolling. Every
 * image is built by createImageRequest, which turns off the memory cache and transitions, attaches
 * the page's secretKey as a request parameter and sends a retry counter as a header. Raising that
 * counter builds a different request, so the image loads again. The spread and single-page layouts
 * show a black loading screen while loading and an error panel with a retry button on failure, and
 * both send taps through handlePageTap to OnPageTapped. The webtoon layout never retries and shows
 * a gray placeholder instead.
 */
package com.lorvibex.presentation.freemium.viewer.page

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.Parameters
import coil.transition.Transition
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.freemium.viewer.OnPageTapped
import com.lorvibex.presentation.freemium.viewer.handlePageTap
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Width-to-height ratio of the webtoon placeholder, used while an image's real size is unknown; a
 * 360dp-wide placeholder comes out about 522dp tall.
 */
private const val MangaPageDefaultAspectRatio = 0.68981844f

/**
 * Shows the left and right pages side by side with one shared zoom, and puts one overlay over both
 * halves while either half is loading or has failed.
 */
@Composable
fun DoubleMangaPage(
    page: FreemiumViewerDoubleMangaPage,
    onPageTapped: OnPageTapped,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    // Each side has its own counter, so a retry reloads only the side that failed.
    var leftRetryHash by remember { mutableStateOf(0) }
    var rightRetryHash by remember { mutableStateOf(0) }
    // A single zoom state for the whole spread makes both halves zoom and pan together.
    val zoomState = rememberZoomState()
    // A missing side gets no painter, and the row fills that half with an empty weighted box
    // instead.
    val leftRequest = page.leftPage?.let {
        rememberAsyncImagePainter(it.imageUrl, leftRetryHash, page.secretKey)
    }
    val rightRequest = page.rightPage?.let {
        rememberAsyncImagePainter(it.imageUrl, rightRetryHash, page.secretKey)
    }
    // Error wins over loading in the branch below, so one failed side shows the retry panel even
    // if the other side is still loading.
    val hasError = leftRequest?.state is AsyncImagePainter.State.Error
        || rightRequest?.state is AsyncImagePainter.State.Error
    // A missing side never counts as loading; if both sides are null, neither flag is set and only
    // the two empty boxes are drawn.
    val isLoading = (leftRequest != null && leftRequest.state !is AsyncImagePainter.State.Success)
        || (rightRequest != null && rightRequest.state !is AsyncImagePainter.State.Success)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .zoomable(zoomState) { offset -> handlePageTap(offset, onPageTapped) },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leftRequest != null) {
                MangaImageForDoublePage(
                    painter = leftRequest,
                    isLeft = true,
                )
            } else {
                // The empty box keeps the existing page in its own half rather than letting it
                // take the whole row.
                Box(modifier = Modifier.weight(1f))
            }
            if (rightRequest != null) {
                MangaImageForDoublePage(
                    painter = rightRequest,
                    isLeft = false,
                )
            } else {
                Box(modifier = Modifier.weight(1f))
            }
        }
        // The overlay is drawn after the row, so it sits on top of the whole spread and covers it.
        if (hasError) {
            ErrorMangaImage(
                modifier = Modifier.handlePageTap(
                    onPageTapped = onPageTapped,
                ),
                onRetry = {
                    if (leftRequest?.state is AsyncImagePainter.State.Error) {
                        leftRetryHash++
                    }
                    if (rightRequest?.state is AsyncImagePainter.State.Error) {
                        rightRetryHash++
                    }
                },
            )
        } else if (isLoading) {
            LoadingScreen(
                modifier = Modifier
                    .handlePageTap(
                        onPageTapped = onPageTapped,
                    )
                    .background(Color.Black),
            )
        }
    }
}

/**
 * Full-size black panel with a white retry button and a gray message; the caller passes tap
 * handling in through the modifier.
 */
@Composable
private fun ErrorMangaImage(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(
                onClick = onRetry,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            ) {
                Text(text = stringResource(R.string.retry))
            }
            Text(
                text = stringResource(R.string.freemium_viewer_error_manga_page_load),
                color = colorResource(R.color.gray_444444),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Takes half of the row through weight and aligns the page toward the centre: the left page to its
 * end, the right page to its start, so the two pages meet in the middle.
 */
@Composable
private fun RowScope.MangaImageForDoublePage(
    painter: AsyncImagePainter,
    isLeft: Boolean,
) {
    BoxWithConstraints(
        modifier = Modifier.weight(1f),
        contentAlignment = if (isLeft) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        val state = painter.state
        if (state is AsyncImagePainter.State.Success) {
            val size = state.painter.intrinsicSize
            // Constraints and intrinsic size are both in pixels. For example, a 540x1920 half and
            // a 1000x1400 image give widthScale 0.54 and heightScale about 1.37, so scale is 0.54
            // and the frame is 540x756 px, then converted to dp.
            val widthScale = constraints.maxWidth / size.width
            val heightScale = constraints.maxHeight / size.height
            val scale = min(widthScale, heightScale)
            // Fit the page inside the half-spread while keeping its aspect ratio
            val frameSize = with(LocalDensity.current) { (size * scale).toDpSize() }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(width = frameSize.width, height = frameSize.height),
            )
        } else {
            // Before Success the painter has no usable size, so it is drawn without an explicit
            // size.
            Image(
                painter = painter,
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows one page; fullWidth chooses between fitting the whole page in the box and starting zoomed
 * to the screen width at the page's top.
 */
@Composable
fun MangaPageForHorizontal(
    page: FreemiumViewerMangaPage,
    fullWidth: Boolean,
    onPageTapped: OnPageTapped,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    // Raising this counter rebuilds the request through the X-Retry-Hash header, which starts a
    // new load.
    var retryHash by remember { mutableStateOf(0) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        // Pixel bounds are read here, outside the content lambda, for the full-width scale below.
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        SubcomposeAsyncImage(
            model = createImageRequest(
                context = LocalContext.current,
                imageUrl = page.imageUrl,
                secretKey = page.secretKey,
                retryHash = retryHash,
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        ) {
            // The painter's state picks what fills the slot: Empty and Loading show the loading
            // screen, Error shows the retry panel, Success shows the zoomable image.
            when (painter.state) {
                AsyncImagePainter.State.Empty,
                is AsyncImagePainter.State.Loading -> {
                    LoadingScreen(
                        modifier = Modifier
                            .handlePageTap(onPageTapped)
                            .background(Color.Black),
                    )
                }
                is AsyncImagePainter.State.Error -> {
                    ErrorMangaImage(
                        modifier = Modifier.handlePageTap(onPageTapped),
                        onRetry = {
                            retryHash++
                        },
                    )
                }
                is AsyncImagePainter.State.Success -> {
                    if (fullWidth) {
                        // Example: maxWidth 1080 px and an image 720 wide give scale 1.5. A height
                        // of 1600 scales to 2400; minus maxHeight 1920 gives 480, and half of that
                        // is an initial Y offset of 240. A page shorter than the screen would give
                        // a negative value, which max clamps to 0.
                        val scale = maxWidth / painter.intrinsicSize.width
                        // Start at the top of a page that is taller than the screen once scaled to full width
                        val zoomState = rememberZoomState(
                            initialScale = scale,
                            initialOffsetY = max(
                                floor((floor(painter.intrinsicSize.height * scale) - maxHeight) / 2),
                                0f,
                            ),
                            contentSize = painter.intrinsicSize,
                        )
                        // The zoom state receives contentSize as the image's intrinsic size, so
                        // its initial scale and offset are worked out against the unscaled image.
                        SubcomposeAsyncImageContent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .zoomable(zoomState) { offset -> handlePageTap(offset, onPageTapped) },
                        )
                    } else {
                        // Without fullWidth the zoom starts with no initial scale or offset, and
                        // the image fills the box.
                        val zoomState = rememberZoomState()
                        SubcomposeAsyncImageContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .zoomable(zoomState) { offset -> handlePageTap(offset, onPageTapped) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Passes a fixed retryHash of 0, so a failed page has no retry and keeps its placeholder.
 */
@Composable
fun WebtoonMangaPage(
    page: FreemiumViewerMangaPage,
    onPageTapped: OnPageTapped,
) {
    SubcomposeAsyncImage(
        model = createImageRequest(
            context = LocalContext.current,
            imageUrl = page.imageUrl,
            secretKey = page.secretKey,
            retryHash = 0,
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    ) {
        when (painter.state) {
            AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> {
                // The placeholder gives a loading or failed item a page-shaped height, so it does
                // not collapse to zero in the strip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(MangaPageDefaultAspectRatio)
                        .handlePageTap(onPageTapped)
                        .background(colorResource(R.color.gray_f3f3f8)),
                )
            }
            is AsyncImagePainter.State.Success -> {
                // FillWidth scales the image to the available width, and the height follows the
                // image's aspect ratio.
                SubcomposeAsyncImageContent(
                    modifier = Modifier.handlePageTap(onPageTapped),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }
}

/**
 * Same name as Coil's function, so the body calls Coil's version by its full name; a plain call
 * would resolve to this private function and call itself.
 */
@Composable
private fun rememberAsyncImagePainter(
    imageUrl: String,
    retryHash: Int,
    secretKey: String?,
): AsyncImagePainter {
    // The model is built again on each recomposition; a new retryHash gives a different request,
    // which makes Coil load again.
    return coil.compose.rememberAsyncImagePainter(
        model = createImageRequest(
            context = LocalContext.current,
            imageUrl = imageUrl,
            secretKey = secretKey,
            retryHash = retryHash,
        )
    )
}

/**
 * Builds every request in this file from the URL, the secret key and the retry counter; a null
 * imageUrl is passed to data unchanged.
 */
@Suppress("FunctionName")
private fun createImageRequest(
    context: Context,
    imageUrl: String?,
    secretKey: String?,
    retryHash: Int,
): ImageRequest = ImageRequest.Builder(context).apply {
    data(imageUrl)
    // The counter sits in a header, so each retry changes the request while the URL stays the
    // same.
    setHeader("X-Retry-Hash", retryHash.toString())
    // With no transition, loaded pages appear without a crossfade.
    transitionFactory(Transition.Factory.NONE)
    // With the memory cache off, a retried or revisited page is not served from memory.
    memoryCachePolicy(CachePolicy.DISABLED)
    // The secretKey is stored as a request parameter, so components of the image pipeline can read
    // it from the request. A null key is set as it is.
    parameters(Parameters.Builder().set("secretKey", secretKey).build())
}.build()
