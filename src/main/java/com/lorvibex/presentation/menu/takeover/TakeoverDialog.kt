/*
 * Shows one alert dialog per TakeoverDialogEvent, each with a fixed title, message and a single OK
 * button. The OK button and an outside dismissal both call the same onDismissRequest, so the
 * caller owns closing, for example by clearing the event in its state. The when covers every case
 * of the sealed interface, so adding a case fails to compile until a dialog is added here.
 */
package com.lorvibex.presentation.menu.takeover

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog

@Composable
fun TakeoverDialog(
    event: TakeoverDialogEvent,
    onDismissRequest: () -> Unit,
) {
    when (event){
        TakeoverDialogEvent.InputError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismissRequest,
                title = { Text(text = "入力が不正です") },
                text = { Text(text = "竜の絆の取り扱いコードまたは竜の絆の引き継ぎコードが正しく入力されないか、どちらも入力されていません。ご確認の上、再度実行してください。") },
                confirmButton = {
                    TextButton(
                        onClick = { onDismissRequest() }
                    ) {
                        Text(text = "OK")
                    }
                }
            )
        }
        // The message says the codes were already used and the app must be initialised from
        // settings first, but the button itself only dismisses.
        TakeoverDialogEvent.AlreadyTakenOverError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismissRequest,
                title = { Text(text = "引き継ぎ済み") },
                text = { Text(text = "入力された「取り扱いコードと竜の絆の引き継ぎコード」は、既に引き継ぎに使用されています。\n引き継ぎを行う場合、アプリの初期化が必要です。\nメニュー > 設定 の「アプリ初期化（アプリ内データ削除）」から初期化し、再度引き継ぎを実行してください。") },
                confirmButton = {
                    TextButton(
                        onClick = { onDismissRequest() }
                    ) {
                        Text(text = "OK")
                    }
                }
            )
        }
        // Fallback text asks the user to retry, then restart the app.
        TakeoverDialogEvent.GeneralError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismissRequest,
                title = { Text(text = "竜の絆を引き継げませんでした") },
                text = { Text(text = "もう一度タップしてもエラーが発生する場合、アプリを再起動してください。それでも変化がない場合は、時間を置いて再度実行してください。") },
                confirmButton = {
                    TextButton(
                        onClick = { onDismissRequest() }
                    ) {
                        Text(text = "OK")
                    }
                }
            )
        }
    }
}
