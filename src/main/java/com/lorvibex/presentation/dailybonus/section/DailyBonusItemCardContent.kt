/*
 * Lays out one daily bonus book row: a fixed-width cover image on the left and a column on the
 * right with a revenue tag, title, author and a bottom row of favorite and free-read buttons. It
 * holds no state. The favorite flag and both click handlers come from the caller and go straight
 * to the buttons. The tag is always the ticket type, whatever the inputs.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.dailybonus.component.DailyBonusFavoriteButton
import com.lorvibex.presentation.dailybonus.component.DailyBonusFreeReadButton
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTag

@Composable
fun DailyBonusItemCardContent(
    imageUrl: String,
    title: String,
    author: String,
    isFavorite: Boolean,
    onFavoriteClicked: () -> Unit,
    onReadFreeClicked: () -> Unit,
) {
    val colors = SemanticColor
    val typography = LorviBexTypography.DailyBonus
    // Background is applied before padding, so the surface color also fills the 16dp inset around
    // the content.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(colors.surface)
            .padding(16.dp)
    ) {
        // 本の画像
        Calligraphy(
            Modifier
                .width(110.dp)
                .aspectRatio(0.7051282f),
            imageUrl,
            null
        )
        // The cover is 110dp wide at a width-to-height ratio of 0.7051282, which makes it 110 /
        // 0.7051282 ≈ 156dp tall. That matches the fixed height given to the info column beside
        // it.
        Spacer(modifier = Modifier.width(14.dp))
        // 本の情報
        Column(
            modifier = Modifier
                .weight(1f)
                .height(156.dp),
            horizontalAlignment = Alignment.Start
        ) {
            RevenueModelTypeTag(RevenueModelType.TICKET)
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = title,
                style = typography.itemCardBookTitle,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = author,
                style = typography.itemCardAuthorName,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // This weighted spacer takes whatever height the fixed 156dp column has left after the
            // tag and text. That pins the buttons to its bottom edge whether the title uses one
            // line or two.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both buttons take weight 1f, so after the 6dp gap they split the row width
                // evenly.
                DailyBonusFavoriteButton(
                    Modifier.weight(1f),
                    isFavorite,
                    onFavoriteClicked
                )
                DailyBonusFreeReadButton(
                    Modifier.weight(1f),
                    onReadFreeClicked
                )
            }
        }
    }
}
