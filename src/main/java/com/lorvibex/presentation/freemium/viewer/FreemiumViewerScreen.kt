/*
 * Builds a full-screen comic viewer: a pager of pages, with an optional header, a vertical webtoon
 * slider, a bottom banner ad and a footer drawn over it, all inside a dialog layout that can show
 * a read-confirmation dialog. The uiState supplies the pages and episode data. The viewerState
 * holds the display mode and orientation and performs page moves. The screenState holds component
 * visibility, the measured header and footer heights and the slider progress. Both sliders write
 * progress into screenState while dragging and call viewerState.movePage only when the drag ends.
 * Tap helpers at the end split a page into thirds for left, centre and right handling.
 */
package com.lorvibex.presentation.freemium.viewer

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.common.compose.LorviBexDialogLayout
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreen
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerDoubleMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerMangaPage
import com.lorvibex.utils.advancedShadow
import kotlin.math.roundToInt
import timber.log.Timber

@Composable
fun FreemiumViewerScreen(
    isWideScreen: Boolean,
    uiState: FreemiumViewerUiState,
    viewerState: FreemiumViewerState,
    isFavorite: Boolean,
    canReadNextEpisodeByCm: Boolean,
    screenState: FreemiumViewerScreenState,
    confirmation: ComicReadConfirmation?,
    onDialogDismissed: () -> Unit,
    readConfirmationDialogEvent: ((ComicReadConfirmationViewEvent) -> Unit)? = {},
    events: FreemiumViewerScreenEvents,
    hideSlider: Boolean = false,
    indexOutOfBoundsBlock: (String) -> Unit,
) {
    // Warning-level log that runs on every recomposition of this composable, not once per screen.
    Timber.w("*** FreemiumViewerScreen ***")

    // The dialog content lambda receives an item and hands it to the read-confirmation screen,
    // while the viewer itself is passed as the trailing content.
    LorviBexDialogLayout(
        dialogEvent = confirmation,
        onDismissRequest = onDialogDismissed,
        dialogContent = {
            ComicReadConfirmationDialogContentScreen(
                item = it,
                viewEvent = { event ->
                    if (event.dismissDialogWhenClicked) {
                        // Dismissal runs before the event is forwarded, so the event handler
                        // always runs after onDialogDismissed for events flagged
                        // dismissDialogWhenClicked.
                        onDialogDismissed()
                    }
                    readConfirmationDialogEvent?.invoke(event)
                },
                onDismiss = onDialogDismissed

            )
        }
    ) {
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
        ) {
            // Keyed on both the page collection and the display mode, so the page list is rebuilt
            // only when one of them changes, for example when switching between single and double
            // landscape modes.
            val pages = remember(uiState.pagesCollection, viewerState.currentDisplayMode) {
                ImmutableHolder(uiState.pagesCollection.getPages(viewerState.currentDisplayMode))
            }
            // Counts only single and double manga pages, leaving out every other page kind. For
            // pages [manga, manga, double, other] the count is 3, which gives the horizontal
            // slider a range of 0..2.
            val mangaPageCount = pages.item.count {
                it is FreemiumViewerMangaPage || it is FreemiumViewerDoubleMangaPage
            }

            // The page-moved callback looks up the page at targetPage in a fresh page list for the
            // current display mode, then passes the index, that page and the notification flag to
            // screenState.
            FreemiumViewer(
                isWideScreen,
                viewerState,
                pages,
                uiState.isWebtoon,
                isFavorite,
                canReadNextEpisodeByCm,
                screenState.headerHeight,
                screenState.footerHeight,
                screenState.bannerAdHeight,
                uiState.recentBrowsedBooks,
                screenState::toggleComponentVisibility,
                { targetPage, notificationSent ->
                    screenState.onPageMoved(
                        targetPage,
                        uiState.pagesCollection.getPages(viewerState.currentDisplayMode)[targetPage],
                        notificationSent
                    )
                },
                events,
                indexOutOfBoundsBlock,
            )

            // The vertical slider needs three things: webtoon content, the slider turned on in
            // screenState, and the caller not forcing it hidden. Its range is the total page count
            // rather than the manga-only count.
            if (uiState.isWebtoon && screenState.isWebtoonSliderVisible && !hideSlider) {
                FreemiumViewerWebtoonSlider(
                    headerHeightDp = screenState.headerHeight,
                    footerHeightDp = screenState.footerHeight,
                    sliderProgress = screenState.sliderProgress,
                    maxSliderRange = uiState.pagesCollection.totalPageCount,
                    onSliderValueChanged = { screenState.sliderProgress = it },
                    onValueChangeFinished = {
                        viewerState.movePage(screenState.sliderProgress.roundToInt())
                    },
                )
            }

            // Reporting the measured header size lets screenState track headerHeight, which feeds
            // both the viewer and the webtoon slider's top offset.
            if (screenState.isHeaderVisible) {
                FreemiumViewerHeader(
                    modifier = Modifier.onSizeChanged { screenState.onHeaderSizeChanged(it) },
                    episodeTitle = uiState.episodeTitle,
                    onNavigateUp = events.navigateUp
                )
            }

            // Pinned to the bottom of the Box, so the banner ad, when visible, sits directly above
            // the footer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (screenState.isBannerAdVisible) {
                    BannerAd()
                }
                if (screenState.isFooterVisible) {
                    // Because of derivedStateOf, the label is recomputed as sliderProgress changes
                    // during a drag. The page number follows the thumb before any page move
                    // happens. It is rounded the same way as the final move.
                    val currentPageNumber by remember(uiState.pagesCollection, screenState, viewerState) {
                        derivedStateOf {
                            uiState.pagesCollection.getDisplayingPageNumberFromPagerIndex(
                                screenState.sliderProgress.roundToInt(),
                                viewerState.currentDisplayMode
                            )
                        }
                    }
                    if (uiState.isWebtoon) {
                        FreemiumViewerWebtoonFooter(
                            modifier = Modifier.onSizeChanged { screenState.onFooterSizeChanged(it) },
                            commentCountText = uiState.commentCountText,
                            isFavorite = isFavorite,
                            doesNextEpisodeExist = uiState.doesNextEpisodeExist,
                            doesPrevEpisodeExist = uiState.doesPrevEpisodeExist,
                            onCommentButtonClicked = events.onCommentButtonClicked,
                            onFavoriteButtonClicked = events.onFavoriteButtonClicked,
                            onReadNextEpisodeButtonClicked = events.onReadNextEpisodeButtonClicked,
                            onReadPrevEpisodeButtonClicked = events.onReadPrevEpisodeButtonClicked,
                        )
                    } else {
                        // A paged (non-webtoon) footer whose slider spans mangaPageCount
                        // positions, while the label shows totalMangaPageCount. When the drag
                        // ends, the progress is rounded: 3.6 moves to page index 4.
                        FreemiumViewerFooterForHorizontal(
                            modifier = Modifier.onSizeChanged { screenState.onFooterSizeChanged(it) },
                            orientation = viewerState.currentOrientation,
                            displayModeOfLandscape = viewerState.displayModeOfLandscape,
                            hideSlider = hideSlider,
                            sliderProgress = screenState.sliderProgress,
                            maxSliderRange = mangaPageCount,
                            currentPage = currentPageNumber,
                            totalPage = uiState.pagesCollection.totalMangaPageCount,
                            onSliderValueChanged = { screenState.sliderProgress = it },
                            onValueChangeFinished = {
                                viewerState.movePage(screenState.sliderProgress.roundToInt())
                            },
                            onLandscapeButtonClicked = {
                                viewerState.changeDisplayMode(uiState.pagesCollection)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top bar showing the episode title cut to a single line with an ellipsis; the navigation icon
 * calls onNavigateUp.
 */
@Composable
private fun FreemiumViewerHeader(
    modifier: Modifier = Modifier,
    episodeTitle: String,
    onNavigateUp: () -> Unit
) {
    Timber.w("*** FreemiumViewerHeader ***")
    LorviBexTopAppBar(
        modifier = modifier.advancedShadow(
            shadowBlurRadius = (-2).dp
        ),
        title = {
            Text(
                text = episodeTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        onNavigationIconClicked = onNavigateUp
    )
}

/**
 * Footer for paged reading, with a page slider, a "current / total" label and, in landscape only,
 * a button that toggles the landscape display mode.
 */
@Composable
private fun FreemiumViewerFooterForHorizontal(
    modifier: Modifier = Modifier,
    orientation: ScreenOrientation,
    displayModeOfLandscape: FreemiumViewerDisplayMode,
    hideSlider: Boolean = false,
    sliderProgress: Float,
    maxSliderRange: Int,
    currentPage: Int,
    totalPage: Int,
    onSliderValueChanged: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    onLandscapeButtonClicked: () -> Unit,
) {
    Timber.w("*** FreemiumViewerFooter ***")
    Box(
        modifier = modifier
            .advancedShadow(
                shadowBlurRadius = 2.dp,
            )
            .background(Color.White)
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
    ) {
        // In landscape a 128dp box holds the mode button at its end. The slider below uses 128dp
        // side padding in landscape, so the two do not overlap.
        if (orientation.isLandscape) {
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .padding(horizontal = 4.dp)
            ) {
                Button(
                    onClick = onLandscapeButtonClicked,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    elevation = null,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                ) {
                    Image(
                        painter = painterResource(
                            when (displayModeOfLandscape) {
                                // The icon is picked from the current landscape display mode, so
                                // it changes each time the button toggles the mode.
                                FreemiumViewerDisplayMode.DOUBLE_LEFT_START -> R.drawable.mb_ic_book_scroll_16
                                FreemiumViewerDisplayMode.SINGLE -> R.drawable.mb_ic_book_open_16
                            }
                        ),
                        contentDescription = null
                    )
                }
            }
        }
        if (!hideSlider) {
            // Forcing right-to-left layout mirrors the slider, putting value 0 at the right edge
            // and larger page indices toward the left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // A range of 0..max-1 with max-2 inner steps gives exactly one stop per page
                // index. With maxSliderRange 10 the range is 0..9 with 8 steps, so 10 stops in
                // all. The tick marks are made transparent. When maxSliderRange is 1, the range is
                // 0..0 and steps is coerced to 0.
                Slider(
                    modifier = Modifier
                        .padding(horizontal = if (orientation.isPortrait) 32.dp else 128.dp),
                    value = sliderProgress,
                    onValueChange = {
                        onSliderValueChanged(it)
                    },
                    valueRange = 0f..(maxSliderRange - 1).toFloat(),
                    steps = (maxSliderRange - 2).coerceAtLeast(0),
                    onValueChangeFinished = onValueChangeFinished,
                    colors = SliderDefaults.colors(
                        activeTickColor = Color.Transparent,
                        inactiveTickColor = Color.Transparent,
                    ),
                )
            }
        }
        // With the slider hidden, the label is centred and given 16dp vertical padding, which sets
        // the footer height on its own. Otherwise it sits at the bottom centre under the slider,
        // for example "4 / 16".
        Text(
            modifier = if (hideSlider) {
                Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .align(Alignment.Center)
            } else {
                Modifier.align(Alignment.BottomCenter)
            },
            text = "$currentPage / $totalPage",
            color = colorResource(id = R.color.mb_color_text_secondary),
            fontSize = 10.sp,
        )
    }
}

@Composable
private fun BannerAd() {
    // Nothing is rendered when no banner view is provided through LocalBannerView.
    val bannerView = LocalBannerView.current ?: return

    // The factory runs only when the AndroidView is first created, so the banner view is moved
    // into a new FrameLayout once per entry into composition.
    AndroidView(
        factory = { context ->
            // The banner view may still be attached to a previous container
            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
            FrameLayout(context).apply {
                // An Android View can have only one parent, and addView throws
                // IllegalStateException when the child still has one, which is why the removal
                // above must come first.
                addView(bannerView)
            }
        }
    )
}

/**
 * Webtoon footer row: comment count and favourite buttons on the start side, then buttons for the
 * next and previous episodes pushed to the end.
 */
@Composable
private fun FreemiumViewerWebtoonFooter(
    modifier: Modifier = Modifier,
    commentCountText: String,
    isFavorite: Boolean,
    doesNextEpisodeExist: Boolean,
    doesPrevEpisodeExist: Boolean,
    onCommentButtonClicked: () -> Unit = {},
    onFavoriteButtonClicked: () -> Unit = {},
    onReadNextEpisodeButtonClicked: () -> Unit = {},
    onReadPrevEpisodeButtonClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .advancedShadow(
                shadowBlurRadius = 2.dp,
            )
            .background(Color.White)
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
    ) {
        TextButton(
            onClick = onCommentButtonClicked,
            colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.gray_666666)),
        ) {
            Image(
                painter = painterResource(id = R.drawable.mb_ic_chat_16),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = commentCountText,
                fontSize = 13.sp,
            )
        }
        // A fixed 40dp square keeps the heart button the same size whichever icon is shown.
        TextButton(
            modifier = Modifier.size(40.dp),
            onClick = onFavoriteButtonClicked,
            colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.gray_666666)),
        ) {
            // The drawable is chosen by isFavorite, so the icon updates as soon as the caller
            // passes a new favourite state.
            Image(
                painter = painterResource(
                    id = if (isFavorite) {
                        R.drawable.mb_ic_heart_filled_16
                    } else {
                        R.drawable.mb_ic_heart_fill_16
                    }
                ),
                contentDescription = null
            )
        }
        // A weighted spacer takes all remaining width, pushing the episode buttons against the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Shown only when a next episode exists.
        if (doesNextEpisodeExist) {
            TextButton(
                onClick = onReadNextEpisodeButtonClicked,
                colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.gray_666666)),
            ) {
            }
        }
        // The 12dp gap is added only when both episode buttons are present.
        if (doesNextEpisodeExist && doesPrevEpisodeExist) {
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Without a previous episode, a 76dp spacer takes the end slot, so the next-episode button
        // stays inset from the edge rather than sitting flush against it.
        if (doesPrevEpisodeExist) {
            TextButton(
                onClick = onReadPrevEpisodeButtonClicked,
                colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.gray_666666)),
            ) {
            }
        } else {
            Spacer(modifier = Modifier.width(76.dp))
        }
    }
}

/**
 * Vertical page slider for webtoon mode, drawn along the right edge between the header and the
 * footer.
 */
@Composable
private fun FreemiumViewerWebtoonSlider(
    headerHeightDp: Dp,
    footerHeightDp: Dp,
    sliderProgress: Float,
    maxSliderRange: Int,
    onSliderValueChanged: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Constraint sizes are in pixels. The total height is converted to dp for the slider
        // length, and the header height is converted to px for the translation.
        val widthPx = constraints.maxWidth
        val heightPx = constraints.maxHeight
        val density = LocalDensity.current
        val heightDp = with(density) { heightPx.toDp() }
        val headerHeightPx = with(density) { headerHeightDp.toPx() }
        // The slider is laid out horizontally, with a width of the screen height minus header and
        // footer (800dp − 56dp − 64dp = 680dp), and then rotated. The 90° rotation about the
        // top-left corner turns its length downward and its 48dp thickness leftward. Translating
        // to (widthPx, headerHeightPx) places it inside the right edge. For example, with width
        // 1080px and a 56dp header at density 3, the origin moves to (1080, 168).
        Slider(
            modifier = Modifier
                // Turn the slider to run downward along the right edge, starting below the header
                .graphicsLayer {
                    translationX = widthPx.toFloat()
                    translationY = headerHeightPx
                    rotationZ = 90f
                    transformOrigin = TransformOrigin(0f, 0f)
                }
                // Report the rotated size by swapping the measured width and height
                .layout { measurable, layoutConstraints ->
                    val placeable = measurable.measure(
                        Constraints(
                            minWidth = layoutConstraints.minHeight,
                            maxWidth = layoutConstraints.maxHeight,
                            minHeight = layoutConstraints.minWidth,
                            maxHeight = layoutConstraints.maxHeight,
                        )
                    )
                    // The reported size is swapped (height as width, width as height), so the
                    // parent sees the footprint of the rotated slider. Placement stays at 0,0, and
                    // graphicsLayer does the visual move.
                    layout(placeable.height, placeable.width) {
                        placeable.place(0, 0)
                    }
                }
                .background(Color.White)
                .width(heightDp - headerHeightDp - footerHeightDp)
                .height(48.dp)
                .padding(horizontal = 32.dp),
            value = sliderProgress,
            onValueChange = onSliderValueChanged,
            valueRange = 0f..(maxSliderRange - 1).toFloat(),
            steps = (maxSliderRange - 2).coerceAtLeast(0),
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(
                activeTickColor = Color.Transparent,
                inactiveTickColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Preview of the portrait footer with 10 slider stops, the thumb at 5 and the label "4 / 16".
 */
@Preview
@Composable
fun PreviewFreemiumViewerFooterForVertical() {
    LorviBexTheme {
        FreemiumViewerFooterForHorizontal(
            orientation = ScreenOrientation.PORTRAIT,
            sliderProgress = 5f,
            maxSliderRange = 10,
            currentPage = 4,
            totalPage = 16,
            displayModeOfLandscape = FreemiumViewerDisplayMode.DOUBLE_LEFT_START,
            onSliderValueChanged = { },
            onValueChangeFinished = { },
            onLandscapeButtonClicked = { },
        )
    }
}

/**
 * Because the key is Unit, the tap detector is not restarted on recomposition. The onPageTapped
 * captured when the gesture coroutine starts is the one that receives taps afterwards.
 */
fun Modifier.handlePageTap(
    onPageTapped: OnPageTapped
): Modifier =
    this.pointerInput(key1 = Unit) {
        detectTapGestures(
            onTap = { offset ->
                handlePageTap(offset, onPageTapped)
            },
        )
    }

fun PointerInputScope.handlePageTap(
    offset: Offset,
    onPageTapped: OnPageTapped
) {
    // Integer division of the width in pixels. For a width of 1080, taps below x 360 count as
    // left, taps above 720 count as right, and everything else, including exactly 360 and 720,
    // counts as centre.
    val threeSectionsOfWidth = size.width / 3
    when {
        offset.x < threeSectionsOfWidth -> {
            onPageTapped.onLeftSideOfPageTapped()
        }
        offset.x > size.width - threeSectionsOfWidth -> {
            onPageTapped.onRightSideOfPageTapped()
        }
        else -> {
            onPageTapped.onCenterOfPageTapped()
        }
    }
}
