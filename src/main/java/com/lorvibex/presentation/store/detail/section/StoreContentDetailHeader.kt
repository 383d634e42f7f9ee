/*
 * Renders the header of a store content detail screen by filling the title and bottom slots of
 * StoreBookHeader. When isNew is true, the title gets a leading inline icon and the bottom slot
 * shows a publish-date line. Otherwise only the plain title appears and the bottom slot stays
 * empty.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.section.StoreBookHeader

/**
 * imageUrl, author and publisher pass straight through to StoreBookHeader, and drawerName becomes
 * its translator argument, including when it is null.
 */
@Suppress("LongParameterList")
@Composable
fun StoreContentDetailHeader(
    imageUrl: String,
    title: String,
    author: String,
    publisher: String,
    drawerName: String?,
    isNew: Boolean,
    startOfPublishYear: Int = 0,
    startOfPublishMonth: Int = 0,
    publishStartDate: String,
) {
    // The title slot receives a Modifier from StoreBookHeader and forwards it to the title text,
    // so the header decides where the title sits.
    StoreBookHeader(
        imageUrl = imageUrl,
        author = author,
        publisher = publisher,
        translator = drawerName,
        title = {
            StoreContentDetailTitle(
                modifier = it,
                title = title,
                isNew = isNew,
            )
        },
        bottomContent = {
            if (isNew) {
                val newPublishDate = publishStartDate
                // publishStartDate is inserted unchanged as the format argument of the string
                // resource; for example, the preview passes 4月2日.
                Text(
                    text = stringResource(R.string.store_book_header_publish_date, newPublishDate),
                    style = LorviBexTypography.titleList,
                )
            }
        }
    )
}

/**
 * Preview with sample data; isNew is true, so both the icon and the date line are visible.
 */
@Composable
@Preview
fun StoreContentDetailHeaderPreview() {
    LorviBexTheme {
        StoreContentDetailHeader(
            title = "嘘喰い 3",
            imageUrl = "",
            author = "田中一郎, distanceとても長い例　太郎太郎",
            publisher = "サンプル出版",
            drawerName = "タナカハナコタナカハナコ",
            isNew = true,
            startOfPublishYear = 2022,
            startOfPublishMonth = 4,
            publishStartDate = "4月2日",
        )
    }
}

@Composable
private fun StoreContentDetailTitle(
    modifier: Modifier = Modifier,
    title: String,
    isNew: Boolean,
) {
    // With isNew true the text reads icon, space, title. With false it is only the title, so no
    // gap is left in front of it.
    val contentText = buildAnnotatedString {
        if (isNew) {
            appendInlineContent("newIcon")
            append(" ")
        }
        append(title)
    }
    // The key must equal the id appended above, otherwise no image fills the reserved slot. The
    // box is 30 by 22 sp, centred on the line, and scales with the font size setting.
    val inlineContent = mapOf(
        "newIcon" to InlineTextContent(
            Placeholder(30.sp, 22.sp, PlaceholderVerticalAlign.Center)
        ) {
            Image(
                painter = painterResource(id = R.drawable.store_content_detail_title_new_icon),
                contentDescription = null,
            )
        }
    )
    Text(
        text = contentText,
        inlineContent = inlineContent,
        style = LorviBexTypography.titleMangaDetail,
        modifier = modifier,
    )
}
