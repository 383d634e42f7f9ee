/*
 * Shows a label above a single-line text field whose look comes from a custom decoration box: a 45
 * dp tall bordered box with the placeholder behind the typed text. The field holds no state of its
 * own. The caller passes the current value and receives every edit through onValueChange, so it
 * must feed the new text back in for the field to change.
 */
package com.lorvibex.presentation.menu.takeover.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TakeoverInputField(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
) {
    Column {
        // The label sits above the box, with a 4 dp gap below it.
        Text(
            text = label,
            color = SemanticColor.labelPrimary,
            style = LorviBexTypography.bodyBold,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // singleLine keeps the input on one line inside the fixed 45 dp decoration box.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = LorviBexTypography.bodyRegular.copy(
                color = SemanticColor.labelPrimary,
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .border(
                            width = 0.5.dp,
                            color = SemanticColor.Takeover.textFieldBorder,
                            shape = RoundedCornerShape(3.dp),
                        )
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Placeholder shown only while the field is empty
                    if (value.isEmpty()) {
                        // The placeholder is drawn before innerTextField, so the cursor and typed
                        // text render over the hint. The hint disappears once value is non-empty,
                        // for example after the caller feeds back the first typed character.
                        Text(
                            text = placeholder,
                            color = SemanticColor.textHint,
                            style = LorviBexTypography.bodyRegular,
                        )
                    }
                    // innerTextField places the editable text and cursor inside the 12 dp
                    // horizontal padding, vertically centered by CenterStart. BasicTextField
                    // expects it to be called exactly once in the decoration box.
                    innerTextField()
                }
            },
        )
    }
}
