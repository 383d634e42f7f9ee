/*
 * Renders one row of the store's free-feature list: a cover image, then a free-volume label, a
 * one-line title, an author name and a store icon, with a divider underneath.
 * StoreFreeFeatureDetailItem lays out the image and passes the text to the private TitleInfo. The
 * row's intrinsic height lets TitleInfo stretch to the image's height, so its icon sits at the
 * bottom.
 */
package com.lorvibex.presentation.store.freefeature.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.StoreIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.home.storefeature.component.FreeVolumeCountLabel

@Composable
fun StoreFreeFeatureDetailItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    authorName: String,
    volumeCount: Int,
    onClicked: () -> Unit,
) {
    // The clickable modifier is on the outer Column, so a tap anywhere in the item, including the
    // divider strip, calls onClicked.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClicked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min sets the row height from its children's minimum intrinsic heights.
        // With the cover 80dp wide, that is about 117dp (80 / 0.6837607), which gives TitleInfo a
        // bounded height for its weighted spacer.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Calligraphy(
                modifier = Modifier
                    .width(80.dp)
                    .aspectRatio(0.6837607f),
                imageUrl = imageUrl,
                contentDescription = null,
            )
            TitleInfo(
                title = title,
                authorName = authorName,
                volumeCount = volumeCount,
            )
        }
        // The 108dp start inset is the row's 16dp horizontal padding plus the 80dp image plus the
        // 12dp gap, so the divider starts under the text column.
        Divider(
            modifier = Modifier
                .padding(start = 108.dp),
        )
    }
}

@Composable
@Preview
fun StoreFreeFeatureDetailItemPreview() {
    LorviBexTheme {
        StoreFreeFeatureDetailItem(
            imageUrl = "",
            title = "NARUTO―ナルト―",
            authorName = "岸本斉史",
            volumeCount = 5,
            onClicked = {},
        )
    }
}

@Composable
private fun TitleInfo(
    title: String,
    authorName: String,
    volumeCount: Int,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        FreeVolumeCountLabel(
            modifier = Modifier.width(72.dp),
            count = volumeCount,
        )
        // One line with an ellipsis keeps a long title from making the column taller than the
        // image.
        Text(
            text = title,
            style = LorviBexTypography.titleList,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = authorName,
            color = SemanticColor.textDisabled,
            style = LorviBexTypography.authorName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The weighted spacer takes the height left after the label and two text lines, which
        // pushes the icon row down to the image's bottom edge. It has that height to fill only
        // because the parent row limits its height.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StoreIcon(
                modifier = Modifier.clip(RoundedCornerShape(2.dp)),
            )
        }
    }
}
