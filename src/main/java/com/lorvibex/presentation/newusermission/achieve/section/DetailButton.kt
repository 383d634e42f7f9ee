/*
 * Shows a filled button whose label is centered between two flexible spacers, with an arrow image
 * at the trailing edge and a container color from the mission detail palette.
 */
package com.lorvibex.presentation.newusermission.achieve.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DetailButton(
    onClick: () -> Unit,
) {
    // remember keyed on onClick keeps the same wrapper lambda across recompositions until a
    // different onClick is passed, at which point a new wrapper is created.
    Button(
        onClick = remember(onClick) { { onClick.invoke() } },
        colors = ButtonDefaults.buttonColors(
            containerColor = SemanticColor.NewUserMissionDetail.recommendButton
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Equal weights split the leftover width evenly around the text, so it is centered in
            // the space left of the arrow, not across the whole row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.mission_detail_button),
                style = LorviBexTypography.NewUserMission.detailButton,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The null contentDescription marks the arrow as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_common_arrow),
                contentDescription = null,
            )
        }
    }
}
