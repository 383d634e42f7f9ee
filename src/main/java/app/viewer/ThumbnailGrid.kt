/*
 * Draws a scrolling list of table-of-contents entries, one clickable text row per entry, and
 * passes the tapped entry's URI, which may be null, to onCellClicked. ThumbnailGrid owns the lazy
 * list and the outer padding, and LabelRow draws a single row with its divider.
 */
package app.viewer

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
internal fun ThumbnailGrid(
    padding: PaddingValues,
    items: List<TableOfContent>,
    onCellClicked: (Uri?) -> Unit
) {
    // Padding comes after fillMaxSize, so the list fills the space and the insets shrink only its
    // content area.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding)
    ) {
        items(items) { entry ->
            LabelRow(caption = entry.caption, onClick = { onCellClicked(entry.uri) })
        }
    }
}

@Composable
internal fun LabelRow(caption: String, onClick: () -> Unit) {
    // The click modifier covers the whole Column, so the divider strip is tappable along with the
    // text.
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = caption,
                modifier = Modifier,
                fontSize = 16.sp
            )
        }
        // Drawn under every row, the last one included.
        Divider(color = colorResource(id = R.color.divider))
    }
}
