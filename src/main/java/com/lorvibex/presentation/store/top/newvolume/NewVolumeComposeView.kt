/*
 * Lets a view-based layout host the Compose new-volume section. Assigning any property writes
 * Compose state that Content reads, so a new value recomposes the section.
 */
package com.lorvibex.presentation.store.top.newvolume

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

class NewVolumeComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts empty, so the section shows no volumes until a list is assigned.
     */
    var newVolumes: List<NewVolume> by mutableStateOf(emptyList())
    /**
     * The default does nothing, so taps before a callback is assigned have no effect.
     */
    var onArrowClicked: (() -> Unit) by mutableStateOf({})
    var onItemClicked: ((NewVolume) -> Unit) by mutableStateOf({ _: NewVolume -> })

    @Composable
    override fun Content() {
        // The list is copied into an immutable list on each recomposition. The arrow callback goes
        // in as onRetry.
        StoreNewVolumeSection(
            modifier = Modifier.padding(vertical = 16.dp),
            newVolumes = newVolumes.toImmutableList(),
            onItemClicked = onItemClicked,
            onRetry = onArrowClicked,
        )
    }

}
