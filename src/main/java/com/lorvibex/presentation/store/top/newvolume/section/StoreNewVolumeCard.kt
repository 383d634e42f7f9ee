/*
 * Renders one store tile for a new volume. It is a fixed 150 by 100 dp bordered row with the cover
 * image on the left and a text column on the right, and tapping anywhere on it calls onClick.
 * publishDate goes into a string resource unchanged, so the caller decides its format.
 */
package com.lorvibex.presentation.store.top.newvolume.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.MiddleEllipsisText
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun StoreNewVolumeCard(
    title: String,
    publishDate: String,
    imageUrl: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .width(150.dp)
            .height(100.dp)
            .border(
                width = 1.dp,
                color = SemanticColor.border,
            )
            .clickable { onClick() },
    ) {
        // The row height is fixed at 100 dp, so aspectRatio 0.6837607 makes the image about 68.4
        // dp wide (100 × 0.6837607). That leaves roughly 81.6 dp of the 150 dp row for the text
        // column.
        Calligraphy(
            modifier = Modifier.aspectRatio(0.6837607f),
            imageUrl = imageUrl,
            null,
        )
        // fillMaxSize only gets the width left after the image, because Row measures the image
        // first. The background comes before padding, so it fills the whole column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SemanticColor.surfaceVariant)
                .padding(horizontal = 8.dp, vertical = 16.dp),
        ) {
            // The title is capped at three lines. With 16 dp of padding above and below, the title
            // and the date share 68 dp of height.
            MiddleEllipsisText(
                text = title,
                style = LorviBexTypography.titleList,
                maxLines = 3,
            )
            // The weighted spacer takes whatever height the title leaves, so the date line stays
            // at the bottom of the padded column whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.daily_publish_date, publishDate),
                color = SemanticColor.primary,
                style = LorviBexTypography.captionRegularBold,
            )
        }
    }
}

@Preview
@Composable
private fun StoreNewVolumeCardPreview() {
    StoreNewVolumeCard(
        title = "ザ・ファブル　Ｔｈｅ　ｔｈｉｒｄ　ｓｅｃｒｅｔ（１）",
        publishDate = "9/1",
        imageUrl = "",
        onClick = {},
    )
}
