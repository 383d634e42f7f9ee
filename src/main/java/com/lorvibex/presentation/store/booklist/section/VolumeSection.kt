/*
 * Renders the header strip above a title's volume list, with the total volume count on the left,
 * two tappable sort labels on the right and a divider below. VolumeSection keeps no state of its
 * own. The current SortOrder comes in from the caller, and each label tap reports the chosen order
 * back through onClick. The highlighted label therefore changes only when the caller passes a new
 * sortOrder.
 */
package com.lorvibex.presentation.store.booklist.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.booklist.StoreTitleDetailUiState

@Composable
fun VolumeSection(
    totalVolume: Int,
    sortOrder: StoreTitleDetailUiState.SortOrder,
    onClick: (StoreTitleDetailUiState.SortOrder) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TotalVolume(totalVolume = totalVolume)
            // The weighted Spacer takes all leftover width in the Row and pushes the sort labels
            // to the far end; without it they would sit 4.dp after the count.
            Spacer(modifier = Modifier.weight(1f))
            SortButton(
                sortOrder = sortOrder,
                onClickChangeVolumeSort = { onClick(it) }
            )
        }
        Divider()
    }
}

@Composable
private fun SortButton(
    sortOrder: StoreTitleDetailUiState.SortOrder,
    onClickChangeVolumeSort: (StoreTitleDetailUiState.SortOrder) -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each label compares itself with the current order, so for ASC or DESC exactly one label
        // shows as selected. Tapping the label that is already selected still calls back with the
        // same order.
        SortOrderText(
            text = stringResource(R.string.title_detail_sort_volume_number_asc),
            selected = sortOrder == StoreTitleDetailUiState.SortOrder.ASC,
            onClick = { onClickChangeVolumeSort(StoreTitleDetailUiState.SortOrder.ASC) }
        )
        SortOrderText(
            text = stringResource(R.string.title_detail_sort_volume_number_desc),
            selected = sortOrder == StoreTitleDetailUiState.SortOrder.DESC,
            onClick = { onClickChangeVolumeSort(StoreTitleDetailUiState.SortOrder.DESC) }
        )
    }
}

@Composable
private fun SortOrderText(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A selected label gets the bold style and primary color. An unselected one gets the regular
    // style and the disabled color, but it stays clickable.
    Text(
        text = text,
        modifier = Modifier.clickable { onClick() },
        style = if (selected) {
            LorviBexTypography.titleListBold
        } else {
            LorviBexTypography.titleList
        },
        color = if (selected) {
            SemanticColor.labelPrimary
        } else {
            SemanticColor.textDisabled
        },
    )
}

@Composable
private fun TotalVolume(
    totalVolume: Int,
) {
    Text(
        text = buildAnnotatedString {
            append(stringResource(id = R.string.title_detail_volume_total_prefix))
            // Only the number is bold, and only the font weight is taken from titleListBold, so
            // size and color stay those of titleList. For example, 11 shows as prefix text, a bold
            // "11", then suffix text.
            withStyle(
                SpanStyle(fontWeight = LorviBexTypography.titleListBold.fontWeight)
            ) {
                append(totalVolume.toString())
            }
            append(stringResource(id = R.string.title_detail_volume_total_suffix))
        },
        style = LorviBexTypography.titleList,
        color = SemanticColor.labelPrimary
    )
}

@Composable
fun VolumeSectionPreview() {
    // Shows the section with 11 volumes and ascending order selected; taps do nothing.
    VolumeSection(
        totalVolume = 11,
        sortOrder = StoreTitleDetailUiState.SortOrder.ASC,
        onClick = {}
    )
}
