/*
 * Draws the panel of actions shown on a viewer's last page: a title, then a bordered box holding a
 * row of three equal-width buttons (comments, favorite, search) above a close/next row.
 * LastPageButtons owns the layout and passes each private button a shared weighted modifier plus
 * one of its callbacks. The buttons keep no state. The comment count text and the favorite flag
 * come from the caller on every recomposition, and each tap is forwarded unchanged to the matching
 * callback.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.XIcon

/**
 * Declared on RowScope, so it can only be called inside a Row such as the one in LastPageButtons.
 * The caller's modifier supplies the weight and height that size the cell.
 */
@Composable
private fun RowScope.CommentButton(
    modifier: Modifier = Modifier,
    commentCountText: String,
    onClick: () -> Unit,
) {
    // The outer Box takes the caller's size, and the TextButton fills it, so the whole cell is the
    // touch target rather than just the text.
    Box(modifier = modifier) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.text_white_e6)),
        ) {
            // Arrangement.Center centers the whole group, including the trailing 8dp spacer. The
            // visible count, icon and label therefore sit about 4dp above the cell's middle.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = commentCountText,
                    color = colorResource(id = R.color.text_white_e6),
                    fontSize = 12.sp,
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_viewer_comment),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(id = R.string.viewer_last_page_comment),
                    color = colorResource(id = R.color.text_white_e6),
                    fontSize = 12.sp,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Same cell layout as CommentButton, but with no count line. The isFavorite flag drives both the
 * icon and the label colour, so the two always change together.
 */
@Composable
private fun RowScope.FavoriteButton(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onClick: () -> Unit,
) {
    Box(modifier = modifier) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.text_white_e6)),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When true, the active icon is chosen; when false, the inactive icon.
                Image(
                    painter = painterResource(
                        id = if (isFavorite) R.drawable.ic_viewer_favorite_active else R.drawable.ic_viewer_favorite_inactive,
                    ),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // When favorited, the label switches to the blue active colour; otherwise it keeps
                // the same white used by the other buttons.
                Text(
                    text = stringResource(id = R.string.viewer_last_page_favorite),
                    color = colorResource(id = if (isFavorite) R.color.text_blue_active else R.color.text_white_e6),
                    fontSize = 12.sp,
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Uses the same Box and full-size TextButton pattern as the other two cells, so its tap area
 * matches theirs. The click is passed straight to onClick.
 */
@Composable
private fun RowScope.SearchButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(modifier = modifier) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = R.color.text_white_e6)),
        ) {
            Text(
                text = "",
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * All five callbacks default to no-ops, so a caller can wire only the actions it needs.
 * commentCountText is shown exactly as given, and any formatting of the count happens before this
 * call.
 */
@Composable
fun LastPageButtons(
    modifier: Modifier = Modifier,
    commentCountText: String,
    isFavorite: Boolean,
    onCloseClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onCommentClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    // The caller's modifier is extended with fillMaxWidth, so the panel always spans its parent's
    // width.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.viewer_last_page_title),
            color = colorResource(id = R.color.text_white_a),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The 1dp rounded border wraps both the button row and the close/next row, which reads as
        // one card.
        Column(
            modifier = Modifier
                .border(1.dp, colorResource(id = R.color.viewer_last_page_border), RoundedCornerShape(6.dp))
                .fillMaxWidth(),
        ) {
            // The fixed 92dp height gives the buttons' fillMaxHeight and the separators a definite
            // height to fill.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(92.dp),
            ) {
                // This value is built inside the Row's scope because weight comes from RowScope.
                // Every button gets weight 1f, so each takes an equal share of the width left
                // after the two 1dp separators. For example, on a 360dp row: (360 − 2) / 3 ≈
                // 119.3dp each.
                val buttonModifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()

                CommentButton(
                    modifier = buttonModifier,
                    commentCountText = commentCountText,
                    onClick = onCommentClick,
                )

                // Vertical separator between the buttons
                Box(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .background(colorResource(id = R.color.viewer_last_page_border))
                        .width(1.dp)
                        .fillMaxHeight(),
                )

                FavoriteButton(
                    modifier = buttonModifier,
                    isFavorite = isFavorite,
                    onClick = onFavoriteClick,
                )

                // Vertical padding is applied before the background and fillMaxHeight. In the 92dp
                // row, 20dp top and bottom leave a visible line of 92 − 40 = 52dp, centred
                // vertically.
                Box(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .background(colorResource(id = R.color.viewer_last_page_border))
                        .width(1.dp)
                        .fillMaxHeight(),
                )

                SearchButton(
                    modifier = buttonModifier,
                    onClick = onSearchClick,
                )
            }

            // The 16dp horizontal padding keeps the divider from touching the card's border on
            // either side.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = R.color.viewer_last_page_border),
            )

            // This fixed 80dp area centers the close/next pair both horizontally and vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The Row is not width-filling, so it wraps the two controls with a 24dp gap
                // between them. The enclosing Box then centers that pair.
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    // The close callback is wrapped in a lambda and handed to XIcon as its click
                    // handler.
                    XIcon(onClick = { onCloseClick() })

                    // clip comes first, so the background fill and the click ripple are both
                    // confined to the 8dp rounded 40dp square. Tapping anywhere in that square
                    // calls onNextClick.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .size(40.dp)
                            .background(colorResource(id = R.color.viewer_last_page_next_background))
                            .clickable(onClick = onNextClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_viewer_toolbar_next),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
