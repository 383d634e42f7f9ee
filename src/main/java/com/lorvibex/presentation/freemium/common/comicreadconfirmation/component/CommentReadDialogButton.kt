/*
 * Builds the comment-read button from the two ComicReadConfirmationDialogButton overloads. The
 * clickable overload supplies the background, white border and tap handling. Its content is the
 * bare overload, which holds a white icon and a bold label. The two CommentReadDialogButton
 * functions are told apart by onClick: calls that pass it reach the clickable version, and calls
 * without it get only the icon-and-text content.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun CommentReadDialogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier chain sets a fixed 32dp height before the shared button applies its 48dp
    // default minimum, so the button stays 32dp tall.
    ComicReadConfirmationDialogButton(
        color = colorResource(id = R.color.bg_comment_read_dialog_comment_read_button),
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .border(
                border = BorderStroke(1.dp, Color.White),
                shape = RoundedCornerShape(6.dp)
            ),
        content = {
            CommentReadDialogButton()
        }
    )
}

@Preview
@Composable
fun PreviewCommentReadDialogButton() {
    CommentReadDialogButton(
        onClick = {}
    )
}

@Composable
internal fun CommentReadDialogButton(modifier: Modifier = Modifier) {
    // Without color and onClick, the trailing lambda matches the internal overload, which only
    // centres its content in a Box.
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.im_theater),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White,
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = stringResource(R.string.freemium_comic_read_confirmation_comment_read),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
