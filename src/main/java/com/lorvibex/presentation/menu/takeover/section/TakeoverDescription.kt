/*
 * Lays out the fixed explanatory text for the takeover screen as one column of string resources.
 * It holds an intro paragraph, then two headed sections: the first has one indented detail line
 * and the second has three indented bullet items. Spacing is 16dp between sections and 4dp between
 * a heading and its details, and every text uses the primary label color.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import androidx.compose.material.Text

/**
 * Takes no modifier, so any outer padding or width must come from the layout that calls it.
 */
@Composable
fun TakeoverDescription() {
    Column {
        Text(
            text = stringResource(R.string.takeover_description1),
            style = LorviBexTypography.Takeover.body,
            color = SemanticColor.labelPrimary
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.takeover_description2),
            style = LorviBexTypography.Takeover.title,
            color = SemanticColor.labelPrimary
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The 16dp start padding matches the indent the bullet rows use below, so all detail lines
        // line up under their headings.
        Text(
            text = stringResource(R.string.takeover_description_detail1),
            modifier = Modifier.padding(start = 16.dp),
            style = LorviBexTypography.Takeover.body,
            color = SemanticColor.labelPrimary
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.takeover_description3),
            style = LorviBexTypography.Takeover.title,
            color = SemanticColor.labelPrimary
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The three bullet items sit back to back with no spacer, so they read as one list under
        // the second heading.
        BulletPoints(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.takeover_description_detail2)
        )
        BulletPoints(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.takeover_description_detail3)
        )
        BulletPoints(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.takeover_description_detail4)
        )
    }
}

/**
 * The passed modifier applies to the whole Row, so an indent moves the bullet glyph and its text
 * together.
 */
@Composable
private fun BulletPoints(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.bullet_point),
            style = LorviBexTypography.Takeover.body,
            color = SemanticColor.labelPrimary
        )
        // The Row measures this Text after the glyph and gives it only the remaining width, so
        // long text wraps within its own column rather than under the glyph.
        Text(
            text = text,
            style = LorviBexTypography.Takeover.body,
            color = SemanticColor.labelPrimary
        )
    }
}
