/*
 * Lists every stage of receiving a reward as a sealed set, so a when over it can cover all cases;
 * only Confirm and Success carry a title and key.
 */
package com.lorvibex.presentation.bonusmedal.receive

sealed class ReceiveProcessState {
    // 報酬受取前
    object Idle : ReceiveProcessState()

    //報酬受取確認ダイアログ表示
    data class Confirm(val title: String, val key: String) : ReceiveProcessState()

    //報酬受取成功時ダイアログ表示
    data class Success(val title: String, val key: String) : ReceiveProcessState()

    //報酬受取失敗時ダイアログ表示
    object Failed : ReceiveProcessState()

    //報酬受取時ローディング表示
    object Loading : ReceiveProcessState()
}
