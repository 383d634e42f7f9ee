package app.viewer

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One tab of the table-of-contents panel's navigation bar (written from its callers: NavigationBarContent,
 * TabItemContent and ItemLabelContent read label, selectedIcon and unselectedIcon).
 */
data class TabItem(
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector
)
