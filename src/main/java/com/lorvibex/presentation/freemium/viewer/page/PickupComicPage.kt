/*
 * Shows one pickup page of the freemium viewer: a large remotely loaded image above a footer card
 * with the comic's cover, revenue tag, title and two action buttons. The public PickupComicPage
 * turns a FreemiumViewerPickupComicPage into a Coil painter plus loading and error flags. It binds
 * the page's url and key into no-argument callbacks and passes everything to a private overload
 * that only does layout. That overload picks a background per RevenueModelType, stacks the image
 * area over Footer, and then emits a loading or error cover after the page content.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transition.Transition
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTag

/**
 * Fixed cover size in the footer; its height also fixes the height of the footer row, so the text
 * column and buttons always share exactly 128dp.
 */
private val bookCoverSize = DpSize(width = 90.dp, height = 128.dp)
/**
 * Gap between the cover and the text column, applied as start padding on that column rather than
 * as a spacer.
 */
private val spaceBetweenCoverAndContent = 12.dp

/**
 * Card with the cover on the left and tag, title and buttons on the right. Because padding comes
 * before border in the chain, the 1dp square border is drawn inside the 16dp outer margin, not
 * around it.
 */
@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    revenueModelType: RevenueModelType,
    onReadNowButtonClicked: () -> Unit,
    onReadLaterButtonClicked: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .border(1.dp, SemanticColor.border, RectangleShape),
    ) {
        // The 8dp padding is applied before the height, so the content area inside it is exactly
        // the cover height; this bounded height is what lets the weights in the column below
        // divide space.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .height(bookCoverSize.height),
        ) {
            Calligraphy(
                Modifier.size(bookCoverSize.width, bookCoverSize.height),
                imageUrl,
                null,
            )
            Column(
                modifier = Modifier.padding(start = spaceBetweenCoverAndContent),
            ) {
                RevenueModelTypeTag(revenueModelType)
                Spacer(modifier = Modifier.height(4.dp))
                // The title is held to one line with an ellipsis so a long title cannot take
                // height from the buttons in the fixed-height row.
                Text(
                    text = title,
                    color = SemanticColor.labelPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LorviBexTypography.titleMangaDetail,
                )
                // This spacer and FooterButtons both have weight 1, so the height left after the
                // tag, the 4dp gap and one title line is split in half and the buttons fill the
                // lower half. Example: if tag, gap and title take 48dp of the 128dp, each half
                // gets 40dp.
                Spacer(modifier = Modifier.weight(1f))
                FooterButtons(
                    modifier = Modifier.weight(1f),
                    onReadNowButtonClicked = onReadNowButtonClicked,
                    onReadLaterButtonClicked = onReadLaterButtonClicked,
                )
            }
        }
    }
}

/**
 * Two buttons of equal width side by side, 6dp apart, with read later on the left and read now on
 * the right; each only invokes the callback it is given.
 */
@Composable
private fun FooterButtons(
    modifier: Modifier,
    onReadNowButtonClicked: () -> Unit,
    onReadLaterButtonClicked: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Flat outlined button: elevation is zeroed, and the default outline width is kept but
        // recoloured with the shared border colour. The side padding is cut to 3dp so each
        // half-width button has more room for its label.
        OutlinedButton(
            onClick = onReadLaterButtonClicked,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            border = BorderStroke(ButtonDefaults.outlinedBorder.width, SemanticColor.border),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = SemanticColor.labelPrimary,
            ),
            contentPadding = PaddingValues(horizontal = 3.dp),
            modifier = Modifier
                .weight(1f),
        ) {
            Text(
                text = stringResource(R.string.freemium_viewer_pickup_comic_page_read_later_button_title),
            )
        }
        // Filled button with a white label; shape, zero elevation and side padding match the
        // outlined button so the pair looks consistent.
        Button(
            onClick = onReadNowButtonClicked,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(
                contentColor = Color.White,
            ),
            shape = RoundedCornerShape(4.dp),
            contentPadding = PaddingValues(horizontal = 3.dp),
            modifier = Modifier
                .weight(1f),
        ) {
            Text(
                text = stringResource(R.string.freemium_viewer_pickup_comic_page_read_now_button_title),
            )
        }
    }
}

/**
 * Entry point for callers. The outer callbacks take the page's url or key; this function binds
 * them to the given page so the inner layout only sees parameterless lambdas.
 */
@Composable
fun PickupComicPage(
    page: FreemiumViewerPickupComicPage,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onReadLaterButtonClicked: (key: String) -> Unit,
    onReadNowButtonClicked: (url: String) -> Unit,
) {
    val context = LocalContext.current
    // The NONE transition factory switches off any fade, so the image appears at once when loaded.
    // The painter's state drives the two flags below and is read again on each recomposition.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(page.imageUrl)
            .transitionFactory(Transition.Factory.NONE)
            .build(),
    )
    // A painter that has not started a request yet is shown as loading too
    val isLoading = painter.state is AsyncImagePainter.State.Loading ||
        painter.state == AsyncImagePainter.State.Empty
    // A Success state leaves both flags false, so only the page content is shown with no cover.
    val isError = painter.state is AsyncImagePainter.State.Error
    // The bound lambdas are remembered with the page and the outer callback as keys. They keep the
    // same identity across recompositions and are rebuilt only when either key changes, so a new
    // page always gets lambdas carrying its own url and key.
    PickupComicPage(
        isLoading = isLoading,
        isError = isError,
        painter = painter,
        contentPadding = contentPadding,
        coverImageUrl = page.coverImageUrl,
        title = page.title,
        revenueModelType = page.revenueModelType,
        onReadNowButtonClicked = remember(page, onReadNowButtonClicked) {
            { onReadNowButtonClicked(page.url) }
        },
        onReadLaterButtonClicked = remember(page, onReadLaterButtonClicked) {
            { onReadLaterButtonClicked(page.key) }
        },
    )
}

/**
 * Layout-only overload that takes ready-made flags and a painter, which lets the previews force
 * each state directly.
 */
@Composable
private fun PickupComicPage(
    isLoading: Boolean,
    isError: Boolean,
    painter: AsyncImagePainter,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    coverImageUrl: String,
    title: String,
    revenueModelType: RevenueModelType,
    onReadNowButtonClicked: () -> Unit,
    onReadLaterButtonClicked: () -> Unit,
) {
    // contentPadding is applied after the background, so the viewer background also fills the
    // padded area.
    Column(
        modifier = Modifier
            .background(color = SemanticColor.Viewer.background)
            .fillMaxSize()
            .padding(contentPadding),
    ) {
        // Each branch includes weight(1f), so the image box takes all the height the footer
        // leaves. MEDAL and TICKET add a coloured fill and a decorative drawable painted with Fit
        // behind the image; SELL has neither and shows the column's viewer background.
        val background = when (revenueModelType) {
            RevenueModelType.MEDAL -> Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(SemanticColor.PickupPage.medalBackground)
                .paint(
                    painterResource(R.drawable.bg_pickup_comic_page_medal),
                    contentScale = ContentScale.Fit,
                )
            RevenueModelType.TICKET -> Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(SemanticColor.PickupPage.ticketBackground)
                .paint(
                    painterResource(R.drawable.bg_pickup_comic_page_ticket),
                    contentScale = ContentScale.Fit,
                )
            RevenueModelType.SELL -> Modifier
                .fillMaxWidth()
                .weight(1f)
        }
        Box(
            modifier = background,
            contentAlignment = Alignment.Center,
        ) {
            // The image fills the box inside 8dp padding and is scaled with Fit, so the whole
            // image stays visible and any leftover space shows the background beneath it.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // Footer gets no weight, so it is measured at its own height first and the image area
        // above takes the rest.
        Footer(
            imageUrl = coverImageUrl,
            title = title,
            revenueModelType = revenueModelType,
            onReadNowButtonClicked = onReadNowButtonClicked,
            onReadLaterButtonClicked = onReadLaterButtonClicked,
        )
    }

    when {
        // The covers are emitted after the Column as siblings in the caller's layout, so they only
        // draw over the page when that parent stacks its children, as a Box does. The page stays
        // composed beneath them. Loading is tested before error, so loading shows if both flags
        // are true.
        isLoading -> {
            LoadingScreen(modifier = Modifier.background(SemanticColor.Viewer.background))
        }
        // Error cover fills the space with the viewer background and a centred 13sp error label in
        // the secondary text colour.
        isError -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SemanticColor.Viewer.background),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.error),
                    color = SemanticColor.textSecondary,
                    fontSize = 13.sp,
                )
            }
        }
    }
}

/**
 * Preview of the loaded layout with the MEDAL background; the flags are passed directly, so the
 * painter's own state does not affect what is shown.
 */
@Suppress("FunctionName")
@Preview(showBackground = true)
@Composable
private fun PreviewPickupComicPage() {
    LorviBexTheme {
        PickupComicPage(
            isLoading = false,
            isError = false,
            painter = rememberAsyncImagePainter(model = null),
            coverImageUrl = "",
            title = "Title",
            revenueModelType = RevenueModelType.MEDAL,
            onReadNowButtonClicked = {},
            onReadLaterButtonClicked = {},
        )
    }
}

/**
 * Preview with the error cover forced on over the TICKET layout.
 */
@Suppress("FunctionName")
@Preview(showBackground = true)
@Composable
private fun PreviewPickupComicPageError() {
    LorviBexTheme {
        PickupComicPage(
            isLoading = false,
            isError = true,
            painter = rememberAsyncImagePainter(model = null),
            coverImageUrl = "",
            title = "Title",
            revenueModelType = RevenueModelType.TICKET,
            onReadNowButtonClicked = {},
            onReadLaterButtonClicked = {},
        )
    }
}

/**
 * Preview with the loading cover forced on over the SELL layout.
 */
@Suppress("FunctionName")
@Preview(showBackground = true)
@Composable
private fun PreviewPickupComicPageLoading() {
    LorviBexTheme {
        PickupComicPage(
            isLoading = true,
            isError = false,
            painter = rememberAsyncImagePainter(model = null),
            coverImageUrl = "",
            title = "Title",
            revenueModelType = RevenueModelType.SELL,
            onReadNowButtonClicked = {},
            onReadLaterButtonClicked = {},
        )
    }
}
