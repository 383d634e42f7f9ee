/*
 * Draws one tappable list row for a comic, taking all content from ComicForListUiModel. On the
 * left is a cover thumbnail with an optional webtoon badge. On the right is a text column: an
 * optional announcement, a new or updated label with the title, the author, and a bottom line with
 * tags and a type icon. An inset divider sits under the row. A preview renders it with sample
 * data.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.item.ComicForListUiModel

@Composable
fun ComicRowForList(
    uiModel: ComicForListUiModel,
    onClick: () -> Unit,
) {
    // Context is used only to turn color resources into Compose Color values through getColor.
    val context = LocalContext.current
    // The clickable modifier sits on the outer full-width Row, so a tap on the thumbnail, the text
    // or the divider area all call onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Column {
            // The fixed 102dp height minus 8dp of padding at top and bottom leaves 86dp, the same
            // height as the thumbnail box. It also bounds the text column, so its weighted spacer
            // has a height to fill.
            Row(
                modifier = Modifier
                    .height(102.dp)
                    .padding(vertical = 8.dp),
            ) {
                // TopEnd alignment places the webtoon badge over the thumbnail's upper right
                // corner, while the thumbnail fills the whole 60 by 86dp box.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .width(60.dp)
                        .height(86.dp),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    LorviBexBookImage(
                        modifier = Modifier.fillMaxSize(),
                        imageUrl = uiModel.imageUrl,
                        isCover = false,
                    )
                    if (uiModel.isWebtoon) {
                        // FillWidth scales the badge to 16dp wide and sets its height from the
                        // image's aspect ratio.
                        Image(
                            painter = painterResource(R.drawable.webtoon_unyar),
                            contentDescription = null,
                            modifier = Modifier.width(16.dp),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                ) {
                    // An empty announcement draws nothing, so the title line moves up instead of
                    // leaving a blank line.
                    if (uiModel.announcement.isNotEmpty()) {
                        Text(
                            text = uiModel.announcement,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(context.getColor(R.color.red)),
                            fontSize = 11.sp,
                            maxLines = 1,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label appears when either flag is set. When both are true, the
                        // new-comic drawable is chosen because isNewComic is checked first.
                        if (uiModel.isNewComic || uiModel.isUpdatedComic) {
                            Box(
                                modifier = Modifier
                                    .padding(end = 2.dp)
                                    .background(Color(context.getColor(R.color.red))),
                            ) {
                                Image(
                                    painter = painterResource(
                                        if (uiModel.isNewComic) {
                                            R.drawable.bg_allbooklabel
                                        } else {
                                            R.drawable.bg_allbookupdate
                                        },
                                    ),
                                    contentDescription = null,
                                )
                            }
                        }
                        // fillMaxWidth takes the width the label leaves, and maxLines of 1 keeps a
                        // long title on a single line.
                        Text(
                            text = uiModel.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(context.getColor(R.color.gray_text)),
                            fontSize = 13.sp,
                            maxLines = 1,
                        )
                    }
                    Text(
                        text = uiModel.authorName,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        color = Color(context.getColor(R.color.intro_text_color)),
                        fontSize = 10.sp,
                        maxLines = 1,
                    )
                    // This weighted spacer takes the leftover height of the 86dp area and pushes
                    // the tag line down to the thumbnail's bottom edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Row {
                        Text(
                            text = uiModel.tags,
                            modifier = Modifier.padding(end = 4.dp),
                            color = Color(context.getColor(R.color.history_tag_color)),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                        )
                        // This spacer pushes the type icon to the right end of the tag line.
                        Spacer(modifier = Modifier.weight(1f))
                        // A resource id of 0 means no icon, so painterResource is never called
                        // with it.
                        if (uiModel.comicTypeIconResId != 0) {
                            Image(
                                painter = painterResource(uiModel.comicTypeIconResId),
                                contentDescription = null,
                                modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 2.dp)),
                            )
                        }
                    }
                }
            }
            // Padding comes before background, so the 1dp line starts at 92dp. That is 16dp of
            // start padding plus the 60dp thumbnail plus 16dp of text padding, which lines the
            // divider up under the text column.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 92.dp)
                    .background(color = Color(context.getColor(R.color.divider))),
            )
        }
    }
}

@Composable
@Preview
fun ComicRowForListPreview() {
    // The sample is a new, non-webtoon comic with an announcement and tags. It shows the
    // announcement, the new label and the tag line, and hides the webtoon badge.
    ComicRowForList(
        uiModel = ComicForListUiModel(
            key = "sample_title_key",
            title = "【テスト】うらめしや",
            imageUrl = "https://*/app_request_202308181620/freemium/" +
                    "book_titles/urameshiya202203_test/title_image/0019.png",
            isWebtoon = false,
            isNewComic = true,
            isUpdatedComic = false,
            authorName = "あいうえお",
            comicType = ComicForListUiModel.ComicType.MEDAL,
            cellPosition = 1,
            announcement = "告知文が入ります",
            tags = "#バトル #恋愛",
        ),
        onClick = { },
    )
}
