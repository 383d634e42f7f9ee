/*
 * Renders a vertically scrolling list with one NewVolumeItem per new volume, passing down that
 * volume's display fields and routing both click callbacks back to the caller with the volume that
 * was tapped.
 */
package com.lorvibex.presentation.newvolume.section

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.newvolume.component.NewVolumeItem
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun NewVolumeLazyList(
  modifier: Modifier = Modifier,
  newVolumes: ImmutableList<NewVolume>,
  onItemClicked: (NewVolume) -> Unit,
  onPurchaseButtonClicked: (NewVolume) -> Unit,
) {
  // The scroll position is remembered across recompositions, so the list keeps its place when
  // newVolumes changes.
  val listState = rememberLazyListState()
  LazyColumn(
    modifier = modifier,
    state = listState,
  ) {
    // Each row's lambdas capture that row's volume, so callers receive the exact entry that was
    // clicked.
    items(newVolumes) { volume ->
      NewVolumeItem(
        imageUrl = volume.imageUrl,
        title = volume.contentName,
        publishDate = volume.publishDate,
        price = volume.price,
        isPurchased = volume.hasPurchased,
        onItemClicked = { onItemClicked(volume) },
        onPurchaseButtonClicked = { onPurchaseButtonClicked(volume) },
      )
    }
  }
}
