/*
 * Renders one episode row of a list as a tappable card in three lines: the title with an optional
 * pre-read tag and publishing-date or update-date badge, then the subtitle with a type icon, then
 * an optional medal tag, an expiration date and a comment count pill. A divider sits along the
 * bottom edge. The only state is a local flag recording whether the title was ellipsized in its
 * last layout, which decides how the title and the badge share the first line's width. Taps report
 * only the episode number to the caller.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.common.GetSpMedalIfReadTag
import com.lorvibex.presentation.freemium.common.PreReadTag
import com.lorvibex.utils.withEnabledClick

/**
 * Draws a small grey pill with a speech-bubble icon and the raw count, so zero is shown as "0"
 * rather than hidden.
 */
@Composable
fun CommentCountText(
    commentCount: Int
) {
    Row(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.gray_f5f5f5),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_speech_bubble),
            contentDescription = null,
            modifier = Modifier.offset(y = 1.dp)
        )

        Spacer(modifier = Modifier.width(2.dp))

        Text(
            text = commentCount.toString(),
            fontSize = 9.sp,
            color = colorResource(id = R.color.gray_444444)
        )
    }
}

/**
 * Most visibility decisions read fields of episode directly, and isSelected only affects whether
 * the medal tag can appear.
 */
@Composable
fun EpisodeItem(
    modifier: Modifier = Modifier,
    episode: Episode,
    isSelected: Boolean = false,
    onClicked: (number: Int) -> Unit,
) {
    // Resolved here in composition so the lambda below only captures a plain Color value.
    val backgroundColor = colorResource(id = R.color.gray_ebebeb)
    // IntrinsicSize.Min gives the row a bounded height taken from its content's minimum intrinsic
    // height, so the weighted spacer in the Column has a finite height to fill instead of an
    // unbounded one.
    Box(
        modifier = modifier
            .withEnabledClick(episode.isRead) {
                Modifier.background(color = backgroundColor)
            }
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .withEnabledClick(episode.type != null || !episode.expirationDate.isNullOrBlank()) {
                Modifier.clickable {
                    onClicked(episode.number)
                }
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Starts false and is set from the title's layout callback, so the first layout
                // measures the title at its natural width, and a recomposition switches it to
                // weight(1f) once it reports ellipsis.
                var isEllipsized by remember { mutableStateOf(false) }

                Text(
                    // The title only takes the remaining width once it no longer fits
                    modifier = if (isEllipsized) {
                        Modifier.weight(1f)
                    } else {
                        // With the natural width the title hugs its text, which leaves the
                        // following weighted spacer free to push the badge to the right edge.
                        Modifier.widthIn(min = 1.dp)
                    },
                    text = episode.title,
                    fontSize = 11.sp,
                    color = colorResource(id = R.color.gray_444444),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    onTextLayout = { textLayoutResult: TextLayoutResult ->
                        val lastLineIndex = textLayoutResult.lineCount - 1
                        isEllipsized = textLayoutResult.isLineEllipsized(lastLineIndex)
                    }
                )

                val type = episode.type
                // Only an unpublished PreRead gets the tag, and a published PreRead falls through
                // to the updated-date branch below.
                if (type is Episode.Type.PreRead && !type.isPublished) {
                    Spacer(modifier = Modifier.width(4.dp))

                    PreReadTag()

                    if (type.publishingDate != null) {
                        // If the title fits, weight(1f) pushes the date badge to the far right; if
                        // it is ellipsized, the title already holds the weight, so only a fixed
                        // 4dp gap is left.
                        Spacer(modifier = if (isEllipsized) Modifier.width(4.dp) else Modifier.weight(1f))

                        Text(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.gray_f7f7f7),
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            text = buildAnnotatedString {
                                // The formatted publishing-date text comes first, then the
                                // free-publication label in bold red, all in one annotated string
                                // so it stays on one line.
                                append(
                                    stringResource(
                                        id = R.string.freemium_detail_preread_publishing_date,
                                        formatArgs = arrayOf(type.publishingDate)
                                    )
                                )
                                // 無料公開
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.red),
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(
                                        stringResource(id = R.string.freemium_detail_free_publication)
                                    )
                                }
                            },
                            fontSize = 9.sp,
                            maxLines = 1
                        )
                    }
                } else if (episode.updatedDate != null) {
                    // Same spacing rule as the pre-read badge, so either badge lines up at the
                    // right edge when the title is short.
                    Spacer(modifier = if (isEllipsized) Modifier.width(4.dp) else Modifier.weight(1f))

                    Text(
                        text = stringResource(
                            id = R.string.freemium_detail_updated_episode_date,
                            formatArgs = arrayOf(
                                episode.updatedDate
                            )
                        ),
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.gray_f7f7f7),
                                shape = RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        fontSize = 9.sp,
                        maxLines = 1,
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = episode.subtitle,
                    fontSize = 13.sp,
                    color = colorResource(id = R.color.gray_444444),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // A result of 0 means no drawable, and a null type also maps to 0, so the icon and
                // its 12dp gap are both skipped.
                val icon = episode.type?.icon() ?: 0
                if (icon != 0) {
                    Spacer(modifier = Modifier.width(12.dp))

                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null
                    )
                }
            }

            // Takes any height left over in the bounded row, and never drops below 16dp between
            // the subtitle and the bottom line.
            Spacer(Modifier.weight(1f).heightIn(min = 16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown only for the selected row when it is episode 1 and still unread.
                if (isSelected && episode.number == 1 && !episode.isRead) {
                    GetSpMedalIfReadTag()
                }

                val expirationDate = episode.expirationDate
                // A Free episode never shows the expiration line even if expirationDate is set,
                // and a blank or null date hides it for every other type.
                if (episode.type != Episode.Type.Free) {
                    if (!expirationDate.isNullOrBlank()) {
                        Text(
                            text = buildAnnotatedString {
                                append(stringResource(id = R.string.freemium_detail_reread_expiration_date))
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.red),
                                    )
                                ) {
                                    // Only the date itself is red, and the label before it and the
                                    // single space keep the default text colour.
                                    append(expirationDate)
                                }
                            },
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }

                // Pushes the comment count to the right edge whether or not the medal tag or
                // expiration text is present.
                Spacer(Modifier.weight(1f))

                CommentCountText(episode.commentCount)
            }
        }

        // Aligned to the bottom of the Box, so it is drawn over the Column's bottom padding rather
        // than adding height of its own.
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Preview of an unread Free episode 1 with no dates and isSelected false, so no badges, medal or
 * expiration text appear, while the non-null type still meets the click condition.
 */
@Preview
@Composable
private fun PreviewEpisodeItem() {
    LorviBexTheme(
        content = {
            EpisodeItem(
                episode = Episode(
                    title = "Episode 1",
                    number = 1,
                    subtitle = "Subtitle",
                    commentCount = 0,
                    isRead = false,
                    expirationDate = null,
                    updatedDate = null,
                    type = Episode.Type.Free
                ),
                isSelected = false,
                onClicked = {

                }
            )
        }
    )
}
