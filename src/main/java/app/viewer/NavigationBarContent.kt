package app.viewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.lorvibex.R

class NavigationBarContent(val items: List<TabItem>, val selectedIndex: MutableIntState) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`$this$NavigationBar`: RowScope, composer: Composer, changed: Int) {
        // When the caller leaves the scope slot uncertain, ask the composer: 0b0100 marks it
        // changed, 0b0010 unchanged.
        val dirty = if (changed and 0b1110 == 0) changed or (if (composer.changed(`$this$NavigationBar`)) 0b0100 else 0b0010) else changed
        // Skip the whole bar only when the flags report nothing changed and the composer allows
        // skipping.
        if (dirty and 0b1011011 != 0b0010010 || !composer.skipping) {
            // Rewritten from the decompiled composer form (obfuscated Material 3 internals) in source form.
            composeWith(composer) {
                items.forEachIndexed { itemIndex, item ->
                    val selected = selectedIndex.intValue == itemIndex
                    // Selected items are red, the others gray; the indicator colour is a guess (transparent).
                    // Unspecified colours fall back to the colour scheme's defaults, as NavigationBarItemDefaults does.
                    val colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = colorResource(R.color.red),
                        selectedTextColor = colorResource(R.color.red),
                        indicatorColor = Color.Transparent,
                        unselectedIconColor = colorResource(R.color.gray_999999),
                        unselectedTextColor = colorResource(R.color.gray_999999)
                    )
                    // The remembered click lambda is rebuilt only when the state holder or this item's
                    // index changes, so each item writes its own index.
                    val onClick = remember(selectedIndex, itemIndex) { { selectedIndex.intValue = itemIndex } }
                    // Icon and label are the decompiled lambda classes, run on the current composer.
                    with(`$this$NavigationBar`) {
                        NavigationBarItem(
                            selected = selected,
                            onClick = onClick,
                            icon = { TabItemContent(itemIndex, item, selectedIndex).invoke(currentComposer, 0) },
                            label = { ItemLabelContent(item).invoke(currentComposer, 0) },
                            colors = colors
                        )
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
