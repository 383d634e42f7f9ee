/*
 * Renders an account deletion page: warning texts and a delete button that opens a confirmation
 * dialog, then, once confirmed, a loading state that asks the view model to resign the account.
 * The returned result selects one of three follow-up dialogs: completion, user reset, or retry
 * with an inquiry option. Saveable flags move the flow along in a fixed order: showAlert, then
 * shouldResign, then isLoading and result. Each closing button hands control back to the caller
 * through the supplied callbacks, and AccountDeletionScreen wraps the content in a scaffold with a
 * top app bar.
 */
package com.lorvibex.fragments.member

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.menu.member.DeleteAccountViewModel
import com.lorvibex.presentation.menu.member.ResignResult

/**
 * Draws the warning column first and then, in the same composition, the dialogs and the loading
 * screen. The three callback blocks are called only from dialog buttons shown after confirmation.
 * The view model comes from Hilt unless a caller passes one.
 */
@Composable
public fun AccountDeletionContent(
    paddingValues: PaddingValues,
    inquiryBlock: () -> Unit,
    resetUserBlock: () -> Unit,
    deleteAccountEventBlock: () -> Unit,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
  // Saveable, so the confirmation dialog stays open across activity recreation; only a dialog
  // button or a dismissal clears it.
  var showAlert by rememberSaveable {
    mutableStateOf(false)
  }
  Column(
      Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .background(colorResource(id = R.color.gray_f3f3f8))
        .padding(horizontal = 16.dp),
  ) {
    Spacer(modifier = Modifier.height(48.dp))
    Text(
        text = stringResource(id = R.string.delete_warning_paid),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = colorResource(id = R.color.gray_444444),
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
        ),
    )
    Spacer(modifier = Modifier.height(40.dp))
    Text(
        text = stringResource(id = R.string.delete_subheading_for_unpaid),
        style = TextStyle(
            color = colorResource(id = R.color.gray_444444),
            fontSize = 12.sp,
            lineHeight = 18.sp,
        ),
    )
    Spacer(modifier = Modifier.height(18.dp))
    Text(
        text = stringResource(id = R.string.delete_warning_desc),
        style = TextStyle(
            color = colorResource(id = R.color.gray_444444),
            fontSize = 12.sp,
            lineHeight = 18.sp,
        ),
    )
    Spacer(modifier = Modifier.height(22.dp))
    Text(
        text = stringResource(id = R.string.delete_warning_caption),
        style = TextStyle(
            color = colorResource(id = R.color.gray_666666),
            fontSize = 11.sp,
        ),
    )
    Spacer(modifier = Modifier.height(32.dp))
    // Pressing delete only opens the confirmation dialog; no request is made until the user
    // confirms there.
    TextButton(onClick = { showAlert = true }) {
      Text(text = stringResource(id = R.string.delete_button))
    }
  }
  // Only the dialog's confirm button or the retry button sets this to true. While it is true, the
  // resignation block below stays in composition; setting it to false removes that block together
  // with its saved loading and result state.
  var shouldResign by rememberSaveable {
    mutableStateOf(false)
  }
  // Back press and taps outside dismiss this dialog just as Cancel does, leaving shouldResign
  // unchanged.
  if (showAlert) {
    LorviBexAlertDialog(
        onDismissRequest = {
          showAlert = false
        },
        confirmButton = {
          TextButton(onClick = {
            shouldResign = true
            showAlert = false
          }) {
            Text(text = stringResource(id = R.string.delete_dialog_positive))
          }
        },
        dismissButton = {
          TextButton(onClick = { showAlert = false }) {
            Text(text = stringResource(id = android.R.string.cancel))
          }
        },
        title = {
          Text(text = stringResource(id = R.string.delete_dialog_title))
        },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
    )
  }
  if (shouldResign) {
    // Like shouldResign, these are saveable, so a shown result survives recreation; they reset
    // whenever this branch leaves composition. A request cut off by recreation is made again.
    var isLoading by rememberSaveable {
      mutableStateOf(true)
    }
    var result by rememberSaveable {
      mutableStateOf<ResignResult?>(null)
    }
    if (isLoading) {
      LoadingScreen()
      // Each time loading starts (again after a retry), the account resignation is requested.
      LaunchedEffect(Unit) {
        result = viewModel.resignUserAccount()
        isLoading = false
      }
    } else if (result != null && result!!.isSuccess) {
      // The branches are checked in order, so success wins when several result flags are true.
      // Back press and outside taps cannot close this dialog, so the user must press OK. OK
      // reports the deletion event, ends the resignation flow and then resets the user, in that
      // order.
      LorviBexAlertDialog(
          onDismissRequest = {},
          confirmButton = {
            TextButton(onClick = {
              deleteAccountEventBlock()
              shouldResign = false
              resetUserBlock()
            }) {
              Text(text = stringResource(id = android.R.string.ok))
            }
          },
          title = {
            Text(text = stringResource(id = R.string.delete_complete_title))
          },
          properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
      )
    } else if (result != null && result!!.showResetUserDialog) {
      // Reached only when the result is not a success but asks for a user reset. OK ends the flow
      // and resets the user without reporting a deletion event.
      LorviBexAlertDialog(
          onDismissRequest = {},
          confirmButton = {
            TextButton(onClick = {
              shouldResign = false
              resetUserBlock()
            }) {
              Text(text = stringResource(id = android.R.string.ok))
            }
          },
          title = {
            Text(text = stringResource(id = R.string.reset_user_title))
          },
          text = {
            Text(text = stringResource(id = R.string.reset_user_message))
          },
          properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
      )
    } else if (result != null && result!!.showRetryDialog) {
      // With no status code, the generic network error text is used. Otherwise the code, for
      // example 500, is formatted into the unknown-error string that becomes the dialog title.
      val text = when(result!!.statusCode) {
        null -> stringResource(
            id = R.string.unkown_network_error,
        )
        else -> stringResource(id = R.string.unknown_error_status_code, result!!.statusCode!!)
      }
      // Retry sets isLoading back to true, which re-enters the loading branch and starts a new
      // LaunchedEffect, so the request runs again; the old result stays until it is overwritten.
      // Dismissing the dialog or choosing inquiry sets shouldResign to false, which ends the flow,
      // and inquiry then calls inquiryBlock.
      LorviBexAlertDialog(
          onDismissRequest = {
            shouldResign = false
          },
          confirmButton = {
            TextButton(onClick = {
              shouldResign = true
              isLoading = true
            }) {
              Text(text = stringResource(id = R.string.retry))
            }
          },
          dismissButton = {
            TextButton(onClick = {
              shouldResign = false
              inquiryBlock()
            }) {
              Text(text = stringResource(id = R.string.inquiry))
            }
          },
          title = {
            Text(text)
          },
          properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
      )
    }
  }
}

/**
 * Supplies a scaffold whose top bar shows the deletion heading and calls backBlock from its
 * navigation icon. The scaffold padding is passed down so the content is laid out below the bar.
 */
@Composable
public fun AccountDeletionScreen(
    inquiryBlock: () -> Unit,
    resetUserBlock: () -> Unit,
    backBlock: () -> Unit,
    deleteAccountEventBlock: () -> Unit,
) {
  Scaffold(
      topBar = {
        LorviBexTopAppBar(
            titleResId = R.string.delete_heading,
            onNavigationIconClicked = backBlock,
        )
      }
  ) { padding ->
    AccountDeletionContent(
        paddingValues = padding,
        inquiryBlock = inquiryBlock,
        resetUserBlock = resetUserBlock,
        deleteAccountEventBlock = deleteAccountEventBlock,
    )
  }
}
