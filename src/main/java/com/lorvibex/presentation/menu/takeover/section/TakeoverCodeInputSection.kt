/*
 * Stacks two labeled input fields, the takeover code above the user code, 16 dp apart, with labels
 * and placeholders taken from string resources. Both values are hoisted: the caller owns the two
 * strings and receives each edit through its own callback. A field therefore changes only once the
 * caller passes the updated value back.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.menu.takeover.component.TakeoverInputField

@Composable
fun TakeoverCodeInputSection(
    takeoverCode: String,
    userCode: String,
    onTakeoverCodeChanged: (String) -> Unit,
    onUserCodeChanged: (String) -> Unit,
) {
    Column {
        TakeoverInputField(
            label = stringResource(R.string.presentation_takeover_label_takeover_code),
            value = takeoverCode,
            placeholder = stringResource(R.string.presentation_takeover_placeholder_takeover_code),
            onValueChange = onTakeoverCodeChanged,
        )
        // This 16 dp gap separates the first field's box from the second field's label.
        Spacer(modifier = Modifier.height(16.dp))
        TakeoverInputField(
            label = stringResource(R.string.presentation_takeover_label_user_code),
            value = userCode,
            placeholder = stringResource(R.string.presentation_takeover_placeholder_user_code),
            onValueChange = onUserCodeChanged,
        )
    }
}
