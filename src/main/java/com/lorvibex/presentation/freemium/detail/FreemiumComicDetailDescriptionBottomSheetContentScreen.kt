/*
 * Renders the content of a comic description sheet: a bold title, then the cover image beside
 * label-and-value rows for author and publisher, an optional underlined series name, and finally
 * the description text. The publisher label reports its measured width through onTextLayout into a
 * remembered state, and the author label is recomposed at that same width so both value texts
 * start at the same x position. Tapping the series name passes the item's series object to the
 * caller's callback, and no other element here reacts to input. The preview wraps the composable
 * in the app theme with sample data that includes a series.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Composable
fun ComicDetailDescriptionBottomSheetContent(
    item: ComicDetailDescription,
    onSeriesNameClicked: (FreemiumComicDetailSeries) -> Unit,
) {
    Box(modifier = Modifier.background(colorResource(R.color.background))) {
        Column(modifier = Modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp, bottom = 24.dp)) {
            // Created here but attached only to the description Text, so only that block scrolls
            // while the title, cover and info rows stay in place.
            val scrollState = rememberScrollState()
            Text(
                text = item.title,
                color = colorResource(R.color.gray30),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // 作家・出版社
            Row {
                // The cover takes a fixed 100 by 140 dp box, so the info column to its right gets
                // the rest of the row width.
                LorviBexBookImage(
                    modifier = Modifier.size(width = 100.dp, height = 140.dp),
                    imageUrl = item.packageImageUrl,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    // 作家名ラベルの幅を出版社ラベルの幅に揃える
                    var seriesNameMaxWidth by remember { mutableStateOf(0.dp) }
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The width starts at 0.dp, so on the first pass this label gets no width
                        // at all; the publisher label's layout callback then stores the real width
                        // and the next recomposition applies it here.
                        Text(
                            modifier = Modifier.width(seriesNameMaxWidth),
                            text = "作家名",
                            color = colorResource(R.color.gray10),
                            fontSize = 12.sp,
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = item.author,
                            color = colorResource(R.color.gray30),
                            fontSize = 12.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // onTextLayout reports the size in pixels, so density converts it to dp;
                        // for example, 72 px at density 2.0 becomes 36.dp.
                        val density = LocalDensity.current
                        // 出版社
                        Text(
                            text = "出版社",
                            color = colorResource(R.color.gray10),
                            fontSize = 12.sp,
                            onTextLayout = {
                                seriesNameMaxWidth = with(density) { it.size.width.toDp() }
                            },
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = item.publisher,
                            color = colorResource(R.color.gray30),
                            fontSize = 12.sp,
                        )
                    }
                    // The spacer and link appear only when a series is present, and this null
                    // check lets item.series be used below without further checks.
                    if (item.series != null) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier.clickable {
                                // Passes the whole series object, with both its name and its path
                                // name, rather than just the displayed text.
                                onSeriesNameClicked.invoke(item.series)
                            },
                            text = item.series.seriesName,
                            color = SemanticColor.FreemiumComicDetail.textPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.verticalScroll(scrollState),
                text = item.description,
                color = colorResource(R.color.gray30),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * The callback is a no-op, so tapping the series link in the preview does nothing.
 */
@Preview
@Composable
private fun PreviewComicDetailDescriptionBottomSheetContent() {
    LorviBexTheme {
        ComicDetailDescriptionBottomSheetContent(
            item = ComicDetailDescription(
                title = "サンプルタイトル",
                description = "その戦争は、6年という長きに渡る戦いの末に、人類が勝利を収めた終わる。魔王を倒した勇者ソフィアは、国を守る代償として厳しい排斥と迫害にあう。しかし実は、自身を追い出した国を恨むことなく暖かく受け入れてくれる人々がいた。そんな人々の優しさに触れたソフィアは、もう一度だけ戦いを終わらせようと決意する。ソフィアは、今度は国を悪の巣窟とすべく禁断の渇望に手を伸ばす――！",
                packageImageUrl = "",
                author = "サンプル作家",
                publisher = "サンプル出版",
                series = FreemiumComicDetailSeries(
                    seriesName = "サンプル雑誌",
                    pathName = "012",
                ),
            ),
            onSeriesNameClicked = {},
        )
    }
}
