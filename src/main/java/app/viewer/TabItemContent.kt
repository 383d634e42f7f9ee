/*
 * Draws a tab's icon, picking the selected or unselected variant by comparing its index with the
 * shared selection state.
 */
package app.viewer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.Icon

class TabItemContent(val index: Int, val item: TabItem, val selectedIndex: MutableIntState) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Reading selectedIndex here means a change of selection redraws the icon. The null
            // description leaves it unlabelled for accessibility.
            composeWith(composer) { Icon(if (index == selectedIndex.intValue) item.selectedIcon else item.unselectedIcon, contentDescription = null) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
