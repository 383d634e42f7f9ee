/*
 * Chooses which point-back bubble, if any, to show by comparing the coins already used against the
 * event's minimum and maximum thresholds, and adds a 4dp gap under whatever it shows. The preview
 * stacks three entities that differ only in their last two constructor arguments.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.data.entity.v2.PointBackInfoEntity
import com.lorvibex.presentation.common.compose.component.BubbleDirection
import com.lorvibex.presentation.common.compose.component.PointBackBubbleText

@Composable
fun PointBackEventBubble(
    pointBackInfo: PointBackInfoEntity?,
) {
    // A null entity renders nothing, not even the spacer.
    if (pointBackInfo == null) return
    when {
        // Branches are checked in order. Below the minimum, the bubble shows how many coins
        // remain: with a minimum of 100 and 30 used, it shows 70.
        pointBackInfo.usedCoinCount < pointBackInfo.pointBackMin -> {
            PointBackEventNonAchievementText(
                pointBackInfo.pointBackMin - pointBackInfo.usedCoinCount,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // At or above the minimum but still under the maximum, for example 100 of 1000 used, the
        // percentage bubble is shown. At or above the maximum, nothing is drawn.
        pointBackInfo.usedCoinCount < pointBackInfo.pointBackMax -> {
            PointBackBubbleText(pointBackInfo.pointBackPercentage, false, BubbleDirection.CENTER)
            Spacer(modifier = Modifier.height(4.dp))
        }
        else -> Unit
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewPointBackEventBubbles() {
    Column {
        PointBackEventBubble(
            PointBackInfoEntity(
                100,
                1000,
                100,
                0,
                0,
            ),
        )
        PointBackEventBubble(
            PointBackInfoEntity(
                100,
                1000,
                100,
                100,
                100,
            ),
        )
        PointBackEventBubble(
            PointBackInfoEntity(
                100,
                1000,
                100,
                1000,
                1000,
            ),
        )
    }
}
