/*
 * Renders the announcement list screen with Jetpack Compose. AnnouncementsScreen wraps everything
 * in a SwipeRefreshLayout and picks one body from the ui model: a loading view, an error view
 * whose button calls back for a retry, or a lazy list of clickable items that report the tapped
 * announcement's id. Test tags on the list and its items let UI tests find them, and a preview
 * renders one sample item.
 */
package com.lorvibex.presentation.announcement.top

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.SwipeRefreshLayout
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import kotlinx.collections.immutable.ImmutableList

/**
 * Every item carries the same tag, so tests must expect several matching nodes.
 */
internal const val AnnouncementItemTag = "AnnouncementItem"
internal const val AnnouncementListTag = "AnnouncementList"

@Composable
internal fun AnnouncementItem(
    announcement: Announcement,
    onItemClicked: (Int) -> Unit
) {
    // Remembered so the same interaction source, and its ripple state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .testTag(AnnouncementItemTag)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { onItemClicked(announcement.id) }
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = announcement.title,
            color = colorResource(id = R.color.black),
            fontSize = 16.sp
        )
        Text(
            text = announcement.startsAt,
            modifier = Modifier.offset(y = 4.dp),
            color = colorResource(id = R.color.black),
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun AnnouncementList(
    announcements: ImmutableList<Announcement>,
    onItemClicked: (Int) -> Unit
) {
    LazyColumn(modifier = Modifier.testTag(AnnouncementListTag).fillMaxSize()) {
        items(
            announcements,
            key = { it.id }
        ) {
            AnnouncementItem(announcement = it, onItemClicked = onItemClicked)
        }
    }
}

@Composable
fun AnnouncementsScreen(
    uiModel: AnnouncementsUiModel,
    onItemClicked: (Int) -> Unit,
    onRefresh: () -> Unit,
    onErrorButtonClicked: () -> Unit
) {
    SwipeRefreshLayout(
        isRefreshing = uiModel.isRefreshing,
        onRefresh = onRefresh,
        refreshEnabled = !uiModel.isLoading
    ) {
        // Loading is checked before error, so a model with both flags set shows only the loading
        // view.
        if (uiModel.isLoading) {
            LoadingScreen()
            return@SwipeRefreshLayout
        }
        if (uiModel.isError) {
            ErrorScreen(onErrorButtonClicked = onErrorButtonClicked)
            return@SwipeRefreshLayout
        }
        // An empty list renders an empty LazyColumn; there is no separate empty-state view.
        AnnouncementList(announcements = uiModel.announcements, onItemClicked = onItemClicked)
    }
}

/**
 * The sample date is a plain string because startsAt is displayed exactly as given.
 */
@Preview("AnnouncementItem")
@Composable
private fun PreviewAnnouncementItem() {
    LorviBexTheme {
        Column(
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp).background(colorResource(id = R.color.white)),
        ) {
            AnnouncementItem(
                Announcement(
                    id = 12,
                    title = "【お知らせ】タイトルが入ります",
                    startsAt = "2018/7/15(SUN)"
                ),
                onItemClicked = {}
            )
        }
    }
}
