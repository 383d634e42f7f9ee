/*
 * Draws one tappable row of an episode list from an Episode value. The outer Box decides the read
 * background and whether taps are handled. Inside it, a top row shows the short title, an optional
 * pre-read tag and the title on the left, and a purchased label or an episode-type icon on the
 * right. A weighted spacer then pushes a bottom row of date tags, reread expiry and comment count
 * down to the row's bottom edge. getPointBackPercentage decides whether a point-back bubble sits
 * above the type icon, using the event, the first-item flag and the reread expiry.
 */
package com.lorvibex.presentation.freemium.detail.episode.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.BubbleDirection
import com.lorvibex.presentation.common.compose.component.PointBackBubbleText
import com.lorvibex.presentation.common.compose.component.PurchasedEpisodeLabel
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.Episode
import com.lorvibex.presentation.freemium.detail.EpisodeType
import com.lorvibex.presentation.freemium.detail.common.UpdatedIcon
import com.lorvibex.presentation.freemium.detail.episode.component.CommentCount
import com.lorvibex.presentation.freemium.detail.episode.component.EpisodeTypeIcon
import com.lorvibex.presentation.freemium.detail.episode.component.GetSpMedalIfReadTag
import com.lorvibex.presentation.freemium.detail.episode.component.PreReadTag
import com.lorvibex.utils.ifTrue

/**
 * Sample row: type is null, so no right-side icon or bubble appears. The non-blank reread date
 * still makes the row clickable. It also shows the expiry text, because null is not
 * Episode.Type.Free. Since the type is not PreRead, the bottom row shows the "0:00" opensAt tag.
 */
@Composable
private fun PreviewEpisodeItem() {
    LorviBexTheme {
        EpisodeItem(
            episode = Episode(
                episodeNumber = 100012345,
                shortTitle = "一言",
                title = "第12話 タイトル",
                purchaseType = Episode.PurchaseType.Purchasable(false),
                type = null,
                rereadExpirationDate = "再読期限 2019年9月6日（金）",
                commentCount = 123,
                hasRead = false,
                opensAt = "0:00",
            ),
            isFirst = false,
            onClicked = {},
        )
    }
}

@Composable
fun EpisodeItem(
    modifier: Modifier = Modifier,
    episode: Episode,
    hasTopMedal: Boolean = false,
    event: PromotionPointBackEvent? = null,
    hasRead: Boolean = false,
    isFirst: Boolean,
    onClicked: (Int) -> Unit,
) {
    // Resolved before the modifier chain so the same colour is used for the read background.
    val readBackgroundColor = colorResource(R.color.gray_ebebeb)
    // IntrinsicSize.Min gives the Box a definite height, so the weighted Spacer in the inner
    // Column has a bounded space to fill. The row handles taps only when the episode has a type, a
    // non-blank reread date or is Purchased. With type null, a blank date and Purchasable, taps do
    // nothing. A tap passes episodeNumber, not the whole Episode.
    Box(
        modifier = modifier
            .ifTrue(episode.hasRead) {
                Modifier.background(color = readBackgroundColor, shape = RectangleShape)
            }
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .ifTrue(
                episode.type != null || !episode.rereadExpirationDate.isNullOrBlank() || episode.purchaseType == Episode.PurchaseType.Purchased
            ) {
                Modifier.clickable { onClicked(episode.episodeNumber) }
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the text column take whatever width is left after the right-side
                // label or icon is measured, so long titles shrink instead of pushing the icon
                // off.
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        if (episode.isUpdated) {
                            UpdatedIcon()
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        // 最終行が省略表示になったら残りの幅いっぱいに広げる
                        var isEllipsized by remember { mutableStateOf(false) }
                        Text(
                            text = episode.shortTitle,
                            fontSize = 11.sp,
                            color = colorResource(R.color.gray_444444),
                            modifier = if (isEllipsized) {
                                Modifier.weight(1f)
                            } else {
                                Modifier.widthIn(min = 1.dp)
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            onTextLayout = { isEllipsized = it.isLineEllipsized(it.lineCount - 1) },
                        )
                        // The `is` check smart-casts episode.type, so canReadByTicket can be read
                        // directly. The tag appears only while the episode cannot yet be read with
                        // a ticket.
                        if (episode.type is Episode.Type.PreRead && !episode.type.canReadByTicket) {
                            Spacer(modifier = Modifier.width(4.dp))
                            PreReadTag()
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // The full title may wrap to two lines, unlike the one-line short title above.
                    Text(
                        text = episode.title,
                        color = colorResource(R.color.gray_444444),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                // Purchased wins over the type branch: a purchased episode shows only the label,
                // never the bubble or type icon.
                if (episode.purchaseType == Episode.PurchaseType.Purchased) {
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.padding(vertical = 12.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        PurchasedEpisodeLabel()
                    }
                } else if (episode.type?.episodeType != null) {
                    // The null check in the else-if condition smart-casts episode.type here, which
                    // needs type to be a stable property.
                    val episodeType = episode.type.episodeType
                    // A non-blank reread date counts as an expiration, and then no bubble is
                    // returned.
                    val pointBackBubble = getPointBackPercentage(
                        hasTopMedal = hasRead,
                        type = episodeType,
                        event = event,
                        isFirst = isFirst,
                        hasExpiration = !episode.rereadExpirationDate.isNullOrBlank()
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.ifTrue(pointBackBubble == null) {
                            Modifier.padding(vertical = 12.dp)
                        },
                        horizontalAlignment = Alignment.End,
                    ) {
                        if (pointBackBubble != null) {
                            PointBackBubbleText(
                                pointBackBubble.pointBackPercentage,
                                false,
                                BubbleDirection.RIGHT,
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }

                        EpisodeTypeIcon(episodeType)
                    }
                }
            }

            // Takes the height left over inside the Box's intrinsic height, but never less than
            // 16dp. This keeps the bottom row at the bottom even when the title is one line.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 16.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The medal tag appears only on episode number 1, and only while it is unread and
                // the caller passes hasTopMedal.
                if (hasTopMedal && episode.episodeNumber == 1 && !episode.hasRead) {
                    GetSpMedalIfReadTag()
                }

                // The pre-read publishing tag and the opensAt tag never both appear. The pre-read
                // tag needs a non-null changeToTicketAtText, and when it is missing the opensAt
                // tag is used if present.
                if (episode.type is Episode.Type.PreRead && !episode.type.canReadByTicket && episode.type.changeToTicketAtText != null) {
                    Text(
                        text = buildAnnotatedString {
                            // The formatted date comes first, then the red semibold
                            // free-publication suffix is appended in the same Text.
                            append(stringResource(R.string.freemium_detail_preread_publishing_date, episode.type.changeToTicketAtText))
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.red),
                                    fontWeight = FontWeight.SemiBold,
                                )
                            ) {
                                append(stringResource(R.string.freemium_detail_free_publication))
                            }
                        },
                        modifier = Modifier
                            .background(color = colorResource(R.color.gray_f7f7f7), shape = RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        fontSize = 9.sp,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                } else if (episode.opensAt != null) {
                    // opensAt is inserted into the localized update-date format string.
                    Text(
                        text = stringResource(R.string.freemium_detail_updated_episode_date, episode.opensAt),
                        modifier = Modifier
                            .background(color = colorResource(R.color.gray_f7f7f7), shape = RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        fontSize = 9.sp,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // Copied to a local so the smart cast from isNullOrBlank lets the value be
                // appended as a non-null String.
                val rereadExpirationDate = episode.rereadExpirationDate
                // Free episodes never show an expiry. A null type still does, as long as the date
                // is not blank.
                if (episode.type != Episode.Type.Free && !rereadExpirationDate.isNullOrBlank()) {
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(R.string.freemium_detail_reread_expiration_date))
                            append(" ")
                            withStyle(SpanStyle(color = colorResource(R.color.red))) {
                                append(rereadExpirationDate)
                            }
                        },
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }

                // Pushes the comment count to the row's right edge whatever tags come before it.
                Spacer(modifier = Modifier.weight(1f))
                CommentCount(episode.commentCount)
            }
        }
        // Drawn as the Box's last child, aligned to the bottom, so the divider overlays the row's
        // bottom edge instead of adding height.
        Divider(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * 表示するポイント還元率を判定する
 */
private fun getPointBackPercentage(
    hasTopMedal: Boolean,
    type: EpisodeType,
    event: PromotionPointBackEvent?,
    isFirst: Boolean,
    hasExpiration: Boolean,
): PointBackBubble? {
    // 無料話と再読期限のある話は、ポイント還元率ボーナスの対象にしない
    val isExcluded = type == EpisodeType.FREE || hasExpiration
    // Branches are checked in order, and exclusion wins first. COIN with hasTopMedal and an event
    // gives that event's percentage, e.g. 10 gives PointBackBubble(10). Another non-free type gets
    // the same bubble only when isFirst is also true. Without an event, every case returns null.
    return when {
        isExcluded -> {
            // 対象外
            null
        }
        // This COIN branch does not depend on isFirst.
        type == EpisodeType.COIN && hasTopMedal && event != null -> {
            // コイン話はイベントの還元率を表示する
            PointBackBubble(event.pointBackPercentage)
        }
        // Any non-excluded type that is not COIN gets the bubble only on the first item.
        isFirst && hasTopMedal && event != null -> {
            PointBackBubble(event.pointBackPercentage)
        }
        else -> {
            // 対象外
            null
        }
    }
}
