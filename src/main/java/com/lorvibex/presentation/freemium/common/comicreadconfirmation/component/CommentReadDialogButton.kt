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
import p0.C_2

/**
 * The fixed 32dp height comes before the base button's minHeight of 48dp. That minimum applies
 * only when no minimum is set yet, so the button stays 32dp tall.
 */
@Composable
internal fun CommentReadDialogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ComicReadConfirmationDialogButton(
        color = colorResource(id = R.color.bg_comment_read_dialog_comment_read_button),
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .border(
                border = BorderStroke(1.dp, C_2.d),
                shape = RoundedCornerShape(6.dp)
            ),
        content = {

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
