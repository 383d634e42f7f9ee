package app.viewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

class NavigationBarContent(val items: List<TabItem>, val selectedIndex: MutableIntState) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`$this$NavigationBar`: RowScope, composer: Composer, changed: Int) {
        // When the caller leaves the scope slot uncertain, ask the composer: 0b0100 marks it
        // changed, 0b0010 unchanged.
        val dirty = if (changed and 0b1110 == 0) changed or (if (composer.changed(`$this$NavigationBar`)) 0b0100 else 0b0010) else changed
        // Skip the whole bar only when the flags report nothing changed and the composer allows
        // skipping.
        if (dirty and 0b1011011 != 0b0010010 || !composer.skipping) {
            items.forEachIndexed { itemIndex, item ->
                val selected = selectedIndex.intValue == itemIndex
                val indicatorColor = androidx.compose.ui.graphics.Color.d
                var selectedIconColor = M0.b_2.a(composer, 2131100482)
                val selectedTextColor = M0.b_2.a(composer, 2131100482)
                val unselectedIconColor = M0.b_2.a(composer, 2131099869)
                val unselectedTextColor = M0.b_2.a(composer, 2131099869)
                // Item colors: unspecified values fall back to defaults cached on the color scheme.
                composer.startReplaceableGroup(-1618564327)
                val unspecified = androidx.compose.ui.graphics.Color.h
                val colorScheme = composer.consume(androidx.compose.material3.ColorSchemeKt.a_5) as U.i_2
                // Default item colors are built once per color scheme and cached on it; later
                // items and recompositions reuse them.
                var defaultColors = colorScheme.M
                if (defaultColors == null) {
                    val defaultSelectedIcon = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, V.b_2.OnSecondaryContainer)
                    val defaultSelectedText = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, V.b_2.OnSurface)
                    val defaultIndicator = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, V.b_2.SecondaryContainer)
                    val unselectedIconToken = V.f_2.f
                    val defaultUnselectedIcon = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, unselectedIconToken)
                    val unselectedTextToken = V.f_2.g
                    val defaultUnselectedText = androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, unselectedTextToken)
                    // Disabled colors are the unselected tokens at 38% alpha.
                    val defaultDisabledIcon = androidx.compose.ui.graphics.Color.copy(androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, unselectedIconToken), 0.38F)
                    val defaultDisabledText = androidx.compose.ui.graphics.Color.copy(androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme, unselectedTextToken), 0.38F)
                    defaultColors = U.G_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText)
                    colorScheme.M = defaultColors
                }
                // Any color equal to the unspecified sentinel falls back to the cached default for
                // that slot.
                if (selectedIconColor == unspecified) {
                    selectedIconColor = defaultColors.a
                }
                val itemSelectedText = if (selectedTextColor != unspecified) selectedTextColor else defaultColors.b
                val itemIndicator = if (indicatorColor != unspecified) indicatorColor else defaultColors.c
                val itemUnselectedIcon = if (unselectedIconColor != unspecified) unselectedIconColor else defaultColors.d
                val itemUnselectedText = if (unselectedTextColor != unspecified) unselectedTextColor else defaultColors.e
                val itemDisabledIcon = if (unspecified != unspecified) unspecified else defaultColors.f
                val itemDisabledText = if (unspecified != unspecified) unspecified else defaultColors.g
                val colors = U.G_2(selectedIconColor, itemSelectedText, itemIndicator, itemUnselectedIcon, itemUnselectedText, itemDisabledIcon, itemDisabledText)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1687234294)
                // The remembered click lambda is rebuilt only when the state holder or this item's
                // index changes, so each item writes its own index.
                val invalid = composer.changed(selectedIndex) or composer.changed(itemIndex)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = { selectedIndex.intValue = itemIndex }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // Icon and label are wrapped with fixed keys so their composable lambdas stay
                // stable across recompositions.
                U.X_2.b(
                    `$this$NavigationBar`,
                    selected,
                    onClick as () -> Unit,
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(1843443356, composer, TabItemContent(itemIndex, item, selectedIndex)),
                    null,
                    false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.b(911739129, composer, ItemLabelContent(item)),
                    false,
                    colors,
                    null,
                    composer,
                    dirty and 0b1110 or 0x180c00,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
