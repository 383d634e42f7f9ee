/*
 * Draws a white, full-size recommendation panel: a titled header card above a list of rows built
 * by RecommendationComicItem, with taps passed back through onItemClicked. The expanded flag sets
 * the side padding, which header drawable is shown and whether the caller's modifier is used. The
 * two private composables call the panel and a single item with fixed sample models and a no-op
 * click handler.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Lays the items out in list order inside a plain Column, so every entry in immutableUiModel is
 * composed at once. An empty list still draws the header and the 20 dp gap.
 */
@Composable
fun RecommendationComics(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    title: String,
    immutableUiModel: ImmutableList<FreemiumViewerLastPageForMedalLastEpisodeUiModel>,
    onItemClicked: (FreemiumViewerLastPageForMedalLastEpisodeUiModel) -> Unit,
) {
    // When expanded, the caller's modifier is ignored
    val baseModifier = if (expanded) {
        Modifier
    } else {
        modifier
    }
    // Side padding is 70 dp when expanded and 18 dp otherwise. It comes after the white
    // background, so the background also covers the padded area.
    Column(
        modifier = baseModifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(horizontal = if (expanded) 70.dp else 18.dp)
    ) {
        // Groups the header text and image so they stack with no gap between them.
        Column(
            modifier = baseModifier
                .fillMaxWidth()
        ) {
            // The title resource is formatted with title as its argument. At most two lines are
            // shown, and longer text ends in an ellipsis. Only the top corners are rounded, so the
            // header joins the image below.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.recommendation_comics_title_background),
                        shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp),
                    )
                    .padding(8.dp),
                text = stringResource(R.string.recommendation_comics_title, title),
                color = colorResource(R.color.recommendation_comics_title_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Decorative image picked by expanded. It is scaled to fill the width and clipped with
            // rounded bottom corners, which closes the shape the header opens.
            Image(
                painter = painterResource(
                    if (expanded) {
                        R.drawable.viewer_ico_ornament_scroll_yoko
                    } else {
                        R.drawable.viewer_ico_ornament_scroll_tate
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomStart = 2.dp, bottomEnd = 2.dp)),
                contentScale = ContentScale.FillWidth,
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Each row gets the same click callback, which receives that row's model.
        for (recommendation in immutableUiModel) {
            RecommendationComicItem(
                uiModel = recommendation,
                onItemClicked = onItemClicked,
            )
            // This spacer follows every row, including the last. With three items that adds 48 dp
            // of gaps below the 20 dp header gap.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders the collapsed panel (expanded = false) with three sample models. They differ only in
 * their second, fourth and fifth arguments.
 */
@Composable
private fun PreviewRecommendationComics() {
    RecommendationComics(
        expanded = false,
        title = "タイトル",
        immutableUiModel = listOf(
            FreemiumViewerLastPageForMedalLastEpisodeUiModel(
                "",
                "タイトル1",
                "",
                "あらすじあらすじあらすじあらすじあらすじあらすじあらすじあらすじあらすじ",
                1,
                "#タグ1 #タグ2 #タグ3 #タグ4 #タグ5 #めちゃめちゃ長いテキストのタグ6",
            ),
            FreemiumViewerLastPageForMedalLastEpisodeUiModel(
                "",
                "タイトル2",
                "",
                "あらすじあらすじあらすじあらすじあらすじあらすじあらすじあらすじあらすじあらすじあらすじ",
                2,
                "#タグ1 #タグ2 #タグ3 #タグ4 #タグ5 #めちゃめちゃ長いテキストのタグ6",
            ),
            FreemiumViewerLastPageForMedalLastEpisodeUiModel(
                "",
                "タイトル3",
                "",
                "あらすじあらすじあらすじあらすじあらすじ",
                3,
                "#タグ1 #タグ2 #タグ3 #タグ4 #タグ5 #めちゃめちゃ長いテキストのタグ6",
            ),
        ).toImmutableList(),
        onItemClicked = {},
    )
}

/**
 * Renders one item on its own with a very long second argument and a fourth argument that contains
 * <br/> markup.
 */
@Composable
private fun PreviewRecommendationComicItem() {
    RecommendationComicItem(
        uiModel = FreemiumViewerLastPageForMedalLastEpisodeUiModel(
            "",
            "テスト用liar(待てば無料) 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト 長いタイトルテスト ",
            "https://st-assets.comics.example/app_request_202110221450/waiting_free/book_titles/liar201803_test/images/list_staging.png",
            "カラダだけでつながる二人の、大人のオフィスラブを描いた大ヒット電子コミック、ついにコミックスに！ <br/>新社会人の成田美紗緒は、無愛想な同じ部署の先輩・市川（イチ）のことが大嫌い。しかし、ふとしたことから始まったメールの応酬で、少しずつイチが気になるように…。思わせぶりな言葉。微妙な駆け引き。でもその先に待っていたのは、彼女の写真を自慢げに見せる、イチの笑顔だった\u2015\u2015… <br/>「エブリスタ」内で「王様ゲーム」、「奴隷区」などと並び人気を博した女性向け作品のコミカライズ、待望のコミックス第一巻！",
            1,
            "#タグ1 #タグ2 #タグ3 #タグ4 #タグ5 #めちゃめちゃ長いテキストのタグ6",
        ),
        onItemClicked = {},
    )
}
