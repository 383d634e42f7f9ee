/*
 * Builds the field from BasicTextField and the Material TextFieldDecorationBox rather than the
 * stock TextField, so it can set its own height and zero content padding. One textFieldColors
 * object feeds the background, text, cursor, icon and placeholder. One interaction source is
 * shared by the field, its indicator line and the decoration box. The local query is what both the
 * field and the decoration box show.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * The search field of the purchase history: a 36dp single-line field with a search icon and a
 * hint. The typed text is kept here, and every edit is also passed to onKeywordChanged.
 * (The decompiled form of this composable is PurchaseHistorySearchBarKt.kt.)
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PurchaseHistorySearchBar(modifier: Modifier, onKeywordChanged: (String) -> Unit) {
    // Remembered across recompositions but not saved, so the text is lost when the activity is
    // recreated. The caller cannot set or clear it.
    var query by remember { mutableStateOf("") }
    // Background, icon and placeholder take app colours; text and cursor keep the Material
    // defaults.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = colorResource(R.color.gray_f3f3f8),
        leadingIconColor = colorResource(R.color.gray_aaaaaa),
        placeholderColor = colorResource(R.color.gray_aaaaaa),
        focusedIndicatorColor = androidx.compose.ui.graphics.Color.Unspecified,
        unfocusedIndicatorColor = androidx.compose.ui.graphics.Color.Unspecified,
    )
    // Used only for the background, so rounded corners are drawn behind the text.
    val shape = RoundedCornerShape(6.dp)
    // Shared by BasicTextField, indicatorLine and the decoration box. With separate sources, focus
    // seen by the field would not reach the line or the placeholder styling.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the colour of the ambient text style is overridden.
    val textColor = LocalTextStyle.current.color.takeOrElse { colors.textColor(true).value }
    // merge keeps every other attribute of the ambient style and replaces only the colour.
    val textStyle = LocalTextStyle.current.merge(TextStyle(color = textColor))
    // height(36.dp) comes before defaultMinSize, so the height is already fixed when the default
    // minimum applies, and the field stays 36dp tall. cursorColor(false) and enabled = true mean
    // the error and disabled colours are never picked.
    BasicTextField(
        value = query,
        onValueChange = { keyword ->
            // The local state is set before the caller is told, so the field shows the new text
            // even if the caller ignores it.
            query = keyword
            onKeywordChanged(keyword)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(colors.backgroundColor(true).value, shape)
            .let { with(TextFieldDefaults) { it.indicatorLine(true, false, interactionSource, colors) } }
            .defaultMinSize(TextFieldDefaults.MinWidth, TextFieldDefaults.MinHeight),
        textStyle = textStyle,
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = query,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = stringResource(R.string.search_view_query_hint_text),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                },
                leadingIcon = { Icon(painterResource(R.drawable.icon_search), contentDescription = null) },
                colors = colors,
                contentPadding = PaddingValues(0.dp),
            )
        },
    )
}
