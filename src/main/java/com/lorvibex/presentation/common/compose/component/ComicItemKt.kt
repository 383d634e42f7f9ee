/*
 * Renders a comic as a tappable cover image with its title underneath. The caller's modifier sizes
 * and places the outer Box. Inside it, a Column stacks the image that Calligraphy draws from
 * imageUrl, a 4dp gap and the title. The whole Column forwards taps to onItemClicked.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun ComicItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String,
    onItemClicked: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clickable(onClick = onItemClicked),
        ) {
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Calligraphy(
                    modifier = Modifier.aspectRatio(0.707483f),
                    imageUrl = imageUrl,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = title,
                color = colorResource(id = R.color.color_admin_base_text),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewComicItem() {
    ComicItem(
        title = "タイトルタイトル",
        imageUrl = "",
        onItemClicked = {},
    )
}
