package app.viewer

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.lorvibex.R

/**
 * The viewer's table-of-contents panel: a "toc" and a "bookmark" page switched by a navigation bar, with a
 * close button. Written from its callers (ViewerContent, NavigationBarContent, TocNavHostBuilder,
 * TocScreenContent, BookmarkScreenContent); the class itself was missing from the tree.
 */
object TableOfContentsPanel {
    private val ROUTES = listOf("toc", "bookmark")

    /**
     * Called in the decompiled composer form by ViewerContent. onUriSelected gets a table-of-contents entry's
     * uri, onPageSelected a bookmark's page number, onClose the close button.
     */
    @JvmStatic
    fun show(
        entries: List<TableOfContent>,
        bookmarks: List<Bookmark>,
        onUriSelected: (Uri?) -> Any?,
        onPageSelected: (Int) -> Any?,
        onClose: () -> Any?,
        composer: Composer,
        changed: Int
    ) = composeWith(composer) { Panel(entries, bookmarks, onUriSelected, onPageSelected, onClose) }

    @Composable
    private fun Panel(
        entries: List<TableOfContent>,
        bookmarks: List<Bookmark>,
        onUriSelected: (Uri?) -> Any?,
        onPageSelected: (Int) -> Any?,
        onClose: () -> Any?
    ) {
        val navController = rememberNavController()
        val selectedIndex = remember { mutableIntStateOf(0) }
        // Labels and icons are a guess: the tree has no strings or art for the two tabs.
        val tabs = remember {
            listOf(
                TabItem("Contents", Icons.Filled.List, Icons.Outlined.List),
                TabItem("Bookmarks", Icons.Filled.Star, Icons.Outlined.Star)
            )
        }
        // NavigationBarContent only sets the index; the page shown follows it.
        LaunchedEffect(selectedIndex.intValue) {
            val route = ROUTES[selectedIndex.intValue]
            // Before NavHost has set its graph the start page ("toc") is the one shown.
            val current = navController.currentDestination ?: return@LaunchedEffect
            if (current.route != route) {
                navController.navigate(route) {
                    popUpTo(ROUTES[0])
                    launchSingleTop = true
                }
            }
        }
        Scaffold(
            topBar = {
                IconButton(onClick = { onClose() }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            bottomBar = {
                NavigationBar {
                    NavigationBarContent(tabs, selectedIndex).invoke(this, currentComposer, 0)
                }
            }
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = ROUTES[0],
                enterTransition = EmptyNavHostContent,
                exitTransition = DefaultNavHostContent,
                builder = TocNavHostBuilder(padding, entries, { onUriSelected(it) }, bookmarks, { onPageSelected(it) })
            )
        }
    }
}

/**
 * Bookmarks as a grid of page thumbnails; tapping one passes its page number to onBookmarkSelected.
 * Written from its caller BookmarkScreenContent (the function was missing from the tree).
 */
@Composable
internal fun BookmarkList(
    padding: PaddingValues,
    bookmarks: List<Bookmark>,
    onBookmarkSelected: (Int) -> Unit
) {
    LazyVerticalGrid(
        // Column count is a guess.
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.store_viewer_bookmark_list_background))
            .padding(padding)
    ) {
        val span = BookmarkItemsLambda(BookmarkItemKeyLambda, bookmarks)
        items(bookmarks.size, span = { index -> span(this, index) as GridItemSpan }) { index ->
            val bookmark = bookmarks[index]
            val onClick = PageJumpAction(onBookmarkSelected, bookmark)
            Column(
                modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val thumbnail = bookmark.thumbnail
                if (thumbnail != null) {
                    Image(thumbnail.asImageBitmap(), contentDescription = null, modifier = Modifier.aspectRatio(0.7f))
                } else {
                    // No thumbnail was captured for this page: a plain box of the divider colour.
                    Box(Modifier.fillMaxWidth().aspectRatio(0.7f).background(colorResource(R.color.divider)))
                }
                Text(text = bookmark.pageNumber.toString())
            }
        }
    }
}

/**
 * Runs composable content on the composer a decompiled lambda class was handed (the composer form of a
 * call; the Compose compiler gives a composable lambda the (Composer, Int) shape).
 */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
