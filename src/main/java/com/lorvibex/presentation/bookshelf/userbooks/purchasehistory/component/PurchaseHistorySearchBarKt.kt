/*
 * Renders a purchase-history search field that keeps the typed keyword in remembered local state
 * and reports every edit to the caller. It builds the whole colour set inline, mixing app colour
 * resources with theme colours read from composition locals. It then merges the text style,
 * remembers one interaction source, and passes all of these to a basic text field. The field's
 * decoration lambda reads the same remembered query and shares the colours and interaction source
 * with the modifier chain, so focus changes reach both. Change flags decide whether the body runs,
 * and the restart scope calls the function again with the same arguments.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import androidx.compose.ui.Modifier
import com.lorvibex.R
import flags.ComposeChangedFlags
import app.callbacks.ThreeParamFunction
import androidx.compose.ui.graphics.Color
import graphics.ColorUtils
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import material.ColorSchemeLocal
import material.ContentAlphaLocal
import material.ContentColorLocal
import androidx.compose.material.DefaultTextFieldColors
import androidx.compose.material.TextFieldKt
import androidx.compose.ui.res.colorResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import runtime.StructuralEqualityPolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.BasicTextFieldKt
import transform.TextFieldTransform

/**
 * composer is forced non-null, so a null composer throws at once. In changed, mask 6 covers
 * modifier and mask 0x30 covers onKeywordChanged.
 */
fun PurchaseHistorySearchBar(modifier: Modifier, onKeywordChanged: (String) -> Unit, composer: Composer?, changed: Int) {
  val restartComposer = composer!!.startRestartGroup(1187619635)
  var dirty: Int
  // When the caller left modifier's bits empty, they are filled in by comparison with the previous
  // value: 4 if it differs, 2 if it is equal.
  if ((changed and 6) == 0) {
    dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  // The callback is compared by instance identity: 32 for a new lambda, 16 for the same one.
  if ((changed and 0x30) == 0) {
    dirty = dirty or if (restartComposer.changedInstance(onKeywordChanged)) 32 else 16
  }
  // Example: the same modifier and lambda give 2 or 16 = 18, so a skipping composer skips. A new
  // lambda gives 2 or 32, which masks to 2, so the body runs. Bit 0 set also prevents the skip.
  if ((dirty and 0x13) == 18 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    // Each replace group is closed with end(false) before the next one opens. Remembered slots are
    // matched by position, so the order and keys of these groups must stay the same across
    // compositions.
    restartComposer.startReplaceGroup(-141845948)
    var rememberedQuery = restartComposer.rememberedValue()
    val empty = Composer.Companion.Empty
    // The slot holds Empty only on first composition, so the query starts as an empty string once
    // and keeps the typed text across recompositions.
    if (rememberedQuery === empty) {
      rememberedQuery = mutableStateOf("", StructuralEqualityPolicy.INSTANCE)
      restartComposer.updateRememberedValue(rememberedQuery)
    }
    @Suppress("UNCHECKED_CAST")
    val query = rememberedQuery as MutableState<String>
    restartComposer.end(false)
    val textFieldLayout = TextFieldKt.INSTANCE
    // Outlined text field colours with the app's background and icon colours
    val backgroundResourceColor = colorResource(restartComposer, R.color.gray_f3f3f8)
    // Starts unspecified and changes only if the 0x40 test below passes. The focused indicator
    // copies whatever value it holds at that point.
    var unfocusedIndicatorColor = Color.Unspecified
    var leadingIconColor = colorResource(restartComposer, R.color.gray_aaaaaa)
    var placeholderColor = colorResource(restartComposer, R.color.gray_aaaaaa)
    val localContentColor = ContentColorLocal.LocalContentColor
    // The text colour is the current content colour with the current content alpha applied. Each
    // disabled colour below is its enabled colour at 0.38 alpha.
    val textColor = Color.withAlpha((restartComposer.consume(localContentColor) as Color).value, (restartComposer.consume(ContentAlphaLocal.LocalContentAlpha) as Number).toFloat())
    val contentColor = (restartComposer.consume(localContentColor) as Color).value
    val localColors = ColorSchemeLocal.LocalColors
    if ((restartComposer.consume(localColors) as ColorScheme).isLight) {
      ColorUtils.luminance(contentColor)
    } else {
      ColorUtils.luminance(contentColor)
    }
    val disabledTextColor = Color.withAlpha(textColor, 0.38F)
    // 0x17fd9b and 4 is 0 (0x9b has bit 2 clear), so the background is the gray_f3f3f8 resource
    // and not onSurface at 0.12.
    val backgroundColor = if ((0x17fd9b and 4) != 0) Color.withAlpha((restartComposer.consume(localColors) as ColorScheme).onSurface, 0.12F) else backgroundResourceColor
    val cursorColor = (restartComposer.consume(localColors) as ColorScheme).primary
    val errorCursorColor = (restartComposer.consume(localColors) as ColorScheme).error
    val focusedIndicatorColor: Long
    // 0x9b and 0x20 is 0, so the focused indicator takes unfocusedIndicatorColor while it is still
    // Color.Unspecified.
    if ((0x17fd9b and 0x20) != 0) {
      val primaryColor = (restartComposer.consume(localColors) as ColorScheme).primary
      val indicatorContentColor = (restartComposer.consume(localContentColor) as Color).value
      // Alpha is 1.0 when the content colour contrasts with the theme, meaning luminance above 0.5
      // on a light theme or below 0.5 on a dark one. Otherwise it is 0.87.
      focusedIndicatorColor = Color.withAlpha(primaryColor, if (if ((restartComposer.consume(localColors) as ColorScheme).isLight) ColorUtils.luminance(indicatorContentColor) > 0.5 else ColorUtils.luminance(indicatorContentColor) < 0.5) 1.0F else 0.87F)
    } else {
      focusedIndicatorColor = unfocusedIndicatorColor
    }
    // 0x9b and 0x40 is also 0, so the unfocused indicator stays unspecified, and its 0.38 disabled
    // variant is derived from that.
    if ((0x17fd9b and 0x40) != 0) {
      unfocusedIndicatorColor = Color.withAlpha((restartComposer.consume(localColors) as ColorScheme).onSurface, 0.42F)
    }
    val disabledIndicatorContentColor = (restartComposer.consume(localContentColor) as Color).value
    if ((restartComposer.consume(localColors) as ColorScheme).isLight) {
      ColorUtils.luminance(disabledIndicatorContentColor)
    } else {
      ColorUtils.luminance(disabledIndicatorContentColor)
    }
    val disabledIndicatorColor = Color.withAlpha(unfocusedIndicatorColor, 0.38F)
    val errorIndicatorColor = (restartComposer.consume(localColors) as ColorScheme).error
    // 0xd9b lacks 0x200, so the leading icon keeps the gray_aaaaaa resource colour for both its
    // normal and disabled derivations.
    if ((0x17fd9b and 0x200) != 0) {
      leadingIconColor = Color.withAlpha((restartComposer.consume(localColors) as ColorScheme).onSurface, 0.54F)
    }
    val leadingContentColor = (restartComposer.consume(localContentColor) as Color).value
    if ((restartComposer.consume(localColors) as ColorScheme).isLight) {
      ColorUtils.luminance(leadingContentColor)
    } else {
      ColorUtils.luminance(leadingContentColor)
    }
    val disabledLeadingIconColor = Color.withAlpha(leadingIconColor, 0.38F)
    val trailingIconColor = Color.withAlpha((restartComposer.consume(localColors) as ColorScheme).onSurface, 0.54F)
    val trailingContentColor = (restartComposer.consume(localContentColor) as Color).value
    if ((restartComposer.consume(localColors) as ColorScheme).isLight) {
      ColorUtils.luminance(trailingContentColor)
    } else {
      ColorUtils.luminance(trailingContentColor)
    }
    val disabledTrailingIconColor = Color.withAlpha(trailingIconColor, 0.38F)
    val errorTrailingIconColor = (restartComposer.consume(localColors) as ColorScheme).error
    val focusedLabelBase = (restartComposer.consume(localColors) as ColorScheme).primary
    val focusedLabelContentColor = (restartComposer.consume(localContentColor) as Color).value
    // Example: a light theme with content luminance 0.9 gives the focused label primary at alpha
    // 1.0, while luminance 0.2 gives 0.87.
    val focusedLabelColor = Color.withAlpha(focusedLabelBase, if (if ((restartComposer.consume(localColors) as ColorScheme).isLight) ColorUtils.luminance(focusedLabelContentColor) > 0.5 else ColorUtils.luminance(focusedLabelContentColor) < 0.5) 1.0F else 0.87F)
    val unfocusedLabelBase = (restartComposer.consume(localColors) as ColorScheme).onSurface
    val unfocusedLabelContentColor = (restartComposer.consume(localContentColor) as Color).value
    // Unfocused labels use the same contrast test, with alphas 0.74 and 0.6.
    val unfocusedLabelColor = Color.withAlpha(unfocusedLabelBase, if (if ((restartComposer.consume(localColors) as ColorScheme).isLight) ColorUtils.luminance(unfocusedLabelContentColor) > 0.5 else ColorUtils.luminance(unfocusedLabelContentColor) < 0.5) 0.74F else 0.6F)
    val disabledLabelContentColor = (restartComposer.consume(localContentColor) as Color).value
    if ((restartComposer.consume(localColors) as ColorScheme).isLight) {
      ColorUtils.luminance(disabledLabelContentColor)
    } else {
      ColorUtils.luminance(disabledLabelContentColor)
    }
    val disabledLabelColor = Color.withAlpha(unfocusedLabelColor, 0.38F)
    val errorLabelColor = (restartComposer.consume(localColors) as ColorScheme).error
    // 0x80000 is not among the bits of 0x17fd9b, so the placeholder keeps the gray_aaaaaa resource
    // colour.
    if ((0x80000 and 0x17fd9b) != 0) {
      val placeholderBase = (restartComposer.consume(localColors) as ColorScheme).onSurface
      val placeholderContentColor = (restartComposer.consume(localContentColor) as Color).value
      placeholderColor = Color.withAlpha(placeholderBase, if (if ((restartComposer.consume(localColors) as ColorScheme).isLight) ColorUtils.luminance(placeholderContentColor) > 0.5 else ColorUtils.luminance(placeholderContentColor) < 0.5) 0.74F else 0.6F)
    }
    val disabledPlaceholderContentColor = (restartComposer.consume(localContentColor) as Color).value
    if ((restartComposer.consume(localColors) as ColorScheme).isLight) {
      ColorUtils.luminance(disabledPlaceholderContentColor)
    } else {
      ColorUtils.luminance(disabledPlaceholderContentColor)
    }
    val disabledPlaceholderColor = Color.withAlpha(placeholderColor, 0.38F)
    // This one colour object feeds the text style fallback, the modifier chain, the cursor brush
    // and the decoration box, so every visual state resolves from it.
    val colors = DefaultTextFieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor)
    // The same shape is passed with the background colour in the modifier chain.
    val shape: RoundedCornerShape = Shapes.roundedCorner(6)
    restartComposer.startReplaceGroup(-141828833)
    val localTextStyle = TextFieldKt.LocalTextStyle
    val styleColor = (restartComposer.consume(localTextStyle) as TextStyle).color
    // 16L is the unspecified colour: fall back to the field's text colour
    val mergedTextColor = if (styleColor == 16L) (colors.textColor(true, restartComposer).value as Color).value else styleColor
    restartComposer.end(false)
    // Only mergedTextColor is given explicitly in the style that is merged onto the ambient text
    // style.
    val textStyle = (restartComposer.consume(localTextStyle) as TextStyle).merge(TextStyle(mergedTextColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214))
    restartComposer.startReplaceGroup(-141823348)
    // Remembered once, like the query. This single source is handed to the indicator line, the
    // text field and the decoration box, which links their interaction state.
    var rememberedInteractionSource = restartComposer.rememberedValue()
    if (rememberedInteractionSource === empty) {
      rememberedInteractionSource = MutableInteractionSourceImpl()
      restartComposer.updateRememberedValue(rememberedInteractionSource)
    }
    val interactionSource = rememberedInteractionSource as MutableInteractionSource
    restartComposer.end(false)
    val queryText = query.value
    // The chain starts with the caller's modifier, then applies the background colour with the
    // shape, the indicator line tied to interactionSource and colors, and finally
    // TextFieldKt.minWidth and minHeight.
    val fieldModifier = androidx.compose.foundation.layout.g_2.a(TextFieldKt.indicatorLine(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.b(modifier.then(androidx.compose.foundation.layout.g_2.a),
        36), (colors.backgroundColor(restartComposer).value as Color).value, shape), true, interactionSource, colors), TextFieldKt.minWidth, TextFieldKt.minHeight)
    val cursorBrush = SolidColor((colors.cursorColor(restartComposer).value as Color).value)
    restartComposer.startReplaceGroup(-141806328)
    // True only when the caller passed a new onKeywordChanged instance. The handler is then
    // rebuilt so it does not keep calling the old callback.
    val callbackChanged = (dirty and 0x70) == 32
    var onValueChange = restartComposer.rememberedValue()
    if (callbackChanged || onValueChange === empty) {
      // The displayed text comes from query, so writing it first updates the field whatever the
      // caller does. Every edit is reported, with no filtering.
      onValueChange = { keyword: String ->
        query.value = keyword
        onKeywordChanged(keyword)
      }
      restartComposer.updateRememberedValue(onValueChange)
    }
    @Suppress("UNCHECKED_CAST")
    val onQueryChange = onValueChange as (String) -> Unit
    restartComposer.end(false)
    // The field shows queryText, and every edit goes through onQueryChange. The decoration lambda
    // is remembered under its own key, so it is not recreated on each recomposition.
    BasicTextFieldKt.basicTextField(queryText, onQueryChange, fieldModifier, true, textStyle, null, null, true, 0, 0, null, null, interactionSource, cursorBrush,
        rememberComposableLambda(-385419690, restartComposer, object : ThreeParamFunction<(Composer, Int) -> Unit, Composer, Int, Unit> {
          override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
            var innerDirty = changed
            // innerTextField gets 4 if it is a new instance and 2 if it is the same one. The skip
            // test below mirrors the outer one.
            if ((changed and 6) == 0) {
              innerDirty = innerDirty or if (composer.changedInstance(innerTextField)) 4 else 2
            }
            if ((innerDirty and 0x13) == 18 && composer.skipping) {
              composer.skipToGroupEnd()
              return
            }
            // Decoration with the placeholder text and the leading search icon
            val decorationLayout = TextFieldKt.INSTANCE
            // Reading query.value here keeps the decoration in step with exactly the text the
            // field edits.
            val currentQuery = query.value
            // With no transformation, the decoration works on the raw query text.
            val visualTransformation: VisualTransformation = TextFieldTransform.None
            val contentPadding: PaddingValues = androidx.compose.foundation.layout.f_2.a(3, 0.0F, 0.0F)
            val singletons = `ComposableSingletons$PurchaseHistorySearchBarKt`
            // ((innerDirty shl 3) and 0x70) moves innerTextField's flags to match its second
            // argument position. For example, 4 shl 3 = 32, which the 0x70 mask keeps.
            decorationLayout.decorationBox(currentQuery, innerTextField, true, true, visualTransformation, interactionSource, false, singletons.lambda_1,
                singletons.lambda_2, null, colors, contentPadding, composer, ((innerDirty shl 3) and 0x70) or 0x361b6d80, 27648,
                3200)
          }
        }), restartComposer, 100666368, 199680, 7888)
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    // On restart, this calls the function again with the same modifier and callback, with bit 0
    // added to changed before ComposeChangedFlags.updateChangedFlags adjusts it.
    scope.block = { nextComposer: Composer, _: Int ->
      PurchaseHistorySearchBar(modifier, onKeywordChanged, nextComposer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
  }
}
