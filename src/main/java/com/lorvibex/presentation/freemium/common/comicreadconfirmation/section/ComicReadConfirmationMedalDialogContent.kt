/*
 * Renders the body of the read-confirmation dialog for an episode that can be unlocked with
 * medals. Each tap becomes a ComicReadConfirmationViewEvent built from MedalComic fields. The
 * flags on MedalComic decide which buttons appear: at most one medal-read button chosen by
 * priority, then coin rental and purchase buttons when no bonus or free medal applies, then either
 * a login-bonus or a CM button. The composable holds no state of its own. Every action goes out
 * through viewEvent, and both the blank top area and the cancel button go through onDismiss. Four
 * previews render it with fixed sample data.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.CmButtonUiState
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation.MedalComic
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickAddCoins
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickAddSpMedals
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickComment
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickLoginReward
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickPurchase
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickReadByBonusMedal
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickReadByCoin
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickReadByFreeMedal
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickReadBySpMedal
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent.OnClickWatchCm
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CmDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ComicReadConfirmationDialogCancelButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CommentReadDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.GetSpMedalDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.LoginBonusButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadBonusMedalDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadFreeMedalDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadSpMedalDialogButton

/**
 * item supplies both the visibility flags and the values copied into each event. viewEvent
 * receives every button action except dismissal, which goes to onDismiss.
 */
@Composable
fun ComicReadConfirmationMedalDialogContent(
    item: MedalComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // weight(1f) makes the empty first row absorb all height left over by the content below, so
    // the tappable blank area grows or shrinks with how many buttons are shown.
    ComicReadConfirmationDialogColumn {
        //上部の余白をタップするとダイアログを閉じる
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickable { onDismiss() },
        ) {}

        //コメント読むボタン
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)

        ) {
            // Both top buttons carry weight(1f), so they split the row equally with an 8dp gap.
            // For a coin-type episode the Sp-Medal button is dropped and the comment button takes
            // the whole width.
            CommentReadDialogButton(
                onClick = {
                    viewEvent(
                        OnClickComment(
                            episodeNumber = item.episodeNumber,
                            bookTitle = item.bookTitle,
                        )
                    )
                },
                modifier = Modifier.weight(1f),
            )
            // Only non-coin-type episodes offer the Sp-Medal shortcut, which sends
            // OnClickAddSpMedals with no episode data.
            if(item.isCoinTypeEpisode.not()) {
                //Sp-Medalを獲得するボタン
                GetSpMedalDialogButton(
                    onClick = {
                        viewEvent(OnClickAddSpMedals)
                    },
                    modifier = Modifier.weight(1f),
                )
            }
        }

        // Separates the shortcut row from the white card that holds the episode details and read
        // options.
        Spacer(modifier = Modifier.height(10.dp))

        // Rounded white card whose children stack top-down and start-aligned: title, status, read
        // options, CM or login-bonus slot, then cancel.
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.white_100),
                    shape = RoundedCornerShape(6.dp),
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The hint appears only when neither medal shortcut applies. For example,
            // canReadByFreeMedal=false and canReadByBonusMedal=false give showHint=true, while
            // either flag being true hides it. Sp-Medal and coin options do not affect it.
            EpisodeTitle(
                title = item.title,
                shortTitle = item.shortTitle,
                showHint = item.canReadByFreeMedal.not() && item.canReadByBonusMedal.not(),
            )
            // Coin charge requests from the status area become OnClickAddCoins, which carries no
            // episode data.
            ComicReadConfirmationMedalStatus(
                item,
                onClickCoinCharge = {
                    viewEvent(OnClickAddCoins)
                }
            )
            Spacer(modifier = Modifier.height(height = 12.dp))
            // Read options are picked by priority: bonus medal, then free medal, then Sp-Medal,
            // then coins. With canReadByBonusMedal and canReadByFreeMedal both true, only the
            // bonus button shows. Neither of those first two branches offers rental or purchase.
            if (item.canReadByBonusMedal) {
                ReadBonusMedalDialogButton(
                    onClick = {
                        viewEvent(
                            OnClickReadByBonusMedal(
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                            )
                        )
                    }
                )

                // Each action button is followed by an 8dp spacer so the stacked buttons keep even
                // gaps.
                Spacer(modifier = Modifier.height(8.dp))
            } else if (item.canReadByFreeMedal) {
                //無料メダルで読める場合は無料メダルボタンを表示する
                ReadFreeMedalDialogButton(
                    onClick = {
                        viewEvent(
                            OnClickReadByFreeMedal(
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
            } else if(item.canReadBySpMedal){
                // In the Sp-Medal branch the coin rental and purchase buttons still follow, so the
                // user can choose medal or coins.
                ReadSpMedalDialogButton(
                    onClick = {
                        viewEvent(
                            OnClickReadBySpMedal(
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
                // rentalInfo is read only when rentalAvailable is true. The click lambda casts its
                // argument to PaymentInfo.RentalInfo, so any other PaymentInfo type reaching it
                // would throw ClassCastException on click.
                if (item.rentalAvailable) {
                    PaymentDialogButton(
                        paymentInfo = item.rentalInfo,
                        onClick = {
                            viewEvent(
                                OnClickReadByCoin(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title,
                                    coinCount = item.coinCount,
                                    pointCount = item.pointCount,
                                    rentalInfo = it as PaymentInfo.RentalInfo
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                //購入ボタンを表示するがフラグがtrueの場合だけ
                if (item.purchasable) {
                    // Purchase mirrors rental but casts to PaymentInfo.PurchaseInfo and sends
                    // OnClickPurchase. Both events copy coinCount and pointCount from item.
                    PaymentDialogButton(
                        paymentInfo = item.purchaseInfo,
                        onClick = {
                            viewEvent(
                                OnClickPurchase(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title,
                                    coinCount = item.coinCount,
                                    pointCount = item.pointCount,
                                    purchaseInfo = it as PaymentInfo.PurchaseInfo
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            } else {
                //レンタルボタンを表示する
                if (item.rentalAvailable) {
                    // Same rental and purchase pair as the Sp-Medal branch, shown without any
                    // medal button. If rentalAvailable and purchasable are both false, no read
                    // option appears and only the CM or login-bonus slot and cancel remain.
                    PaymentDialogButton(
                        paymentInfo = item.rentalInfo,
                        onClick = {
                            viewEvent(
                                OnClickReadByCoin(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title,
                                    coinCount = item.coinCount,
                                    pointCount = item.pointCount,
                                    rentalInfo = it as PaymentInfo.RentalInfo
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                //購入ボタンを表示するがフラグがtrueの場合だけ
                if (item.purchasable) {
                    PaymentDialogButton(
                        paymentInfo = item.purchaseInfo,
                        onClick = {
                            viewEvent(
                                OnClickPurchase(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title,
                                    coinCount = item.coinCount,
                                    pointCount = item.pointCount,
                                    purchaseInfo = it as PaymentInfo.PurchaseInfo
                                )
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            //CMボタンを表示
            if (item.cmButtonUiState != null) {
                // The login-bonus button replaces the CM button only when bonuses remain and no CM
                // views are left. For example, availableLoginBonusCount=2 with availableCmCount=0
                // shows LoginBonusButton, while availableCmCount=3 shows CmDialogButton whatever
                // the bonus count.
                if (item.availableLoginBonusCount > 0 && item.cmButtonUiState.availableCmCount == 0) {
                    LoginBonusButton(
                        onClick = {
                            viewEvent(OnClickLoginReward(remainLoginRewardCount = item.availableLoginBonusCount))
                        }
                    )
                } else {
                    // OnClickWatchCm is the only event here that carries publisher and
                    // revenueModelType.
                    CmDialogButton(
                        uiState = item.cmButtonUiState,
                        onClick = {
                            viewEvent(
                                OnClickWatchCm(
                                    bookTitle = item.bookTitle,
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title,
                                    publisher = item.publisher,
                                    revenueModelType = item.revenueModelType,
                                )
                            )
                        }
                    )
                }
                // Kept inside the null check so a hidden CM slot adds no extra gap above the
                // cancel button.
                Spacer(modifier = Modifier.height(8.dp))
            }
            //キャンセルボタンを表示
            ComicReadConfirmationDialogCancelButton(
                onClick = onDismiss
            )
        }
    }
}

//ボーナスメダルを利用可能
@Preview
@Composable
private fun PreviewBonusMedalContent() {
    // Sample CM state built from positional arguments, so their order must match the
    // CmButtonUiState constructor. The other previews use the same four values.
    val cmButtonUiState = CmButtonUiState(
        false,
        false,
        4,
        3,
    )
    // Positional sample data. Compared with the other previews it differs only in the ninth value
    // (20000 here) and the fifteenth to seventeenth values (0, 200, 4), so those positions account
    // for the different buttons each preview renders.
    val bonusMedalComic = MedalComic(
        "1",
        1,
        "第一話",
        "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
        11000,
        40,
        100,
        "刃牙",
        20000,
        null,
        true,
        false,
        "",
        false,
        0,
        200,
        4,
        cmButtonUiState,
        0,
    )
    // Callbacks are no-ops, so taps in the preview do nothing.
    ComicReadConfirmationMedalDialogContent(
        item = bonusMedalComic,
        viewEvent = {},
        onDismiss = {},
    )
}

//無料メダルを利用可能
@Preview
@Composable
private fun PreviewFreeMedalContent() {
    val cmButtonUiState = CmButtonUiState(
        false,
        false,
        4,
        3,
    )
    // Differs from the bonus preview in the ninth value (0) and the fifteenth to seventeenth
    // values (1, 0, 0).
    val freeMedalComic = MedalComic(
        "1",
        1,
        "第一話",
        "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
        11000,
        40,
        100,
        "刃牙",
        0,
        null,
        true,
        false,
        "",
        false,
        1,
        0,
        0,
        cmButtonUiState,
        0,
    )

    ComicReadConfirmationMedalDialogContent(
        item = freeMedalComic,
        viewEvent = {},
        onDismiss = {},
    )
}

//無料medalを利用不可２項目
@Preview
@Composable
private fun PreviewPurchaseRentalContent() {
    val cmButtonUiState = CmButtonUiState(
        false,
        false,
        4,
        3,
    )
    // Here the ninth and the fifteenth to seventeenth values are all 0.
    val freeMedalComic = MedalComic(
        "1",
        1,
        "第一話",
        "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
        11000,
        40,
        100,
        "刃牙",
        0,
        null,
        true,
        false,
        "",
        false,
        0,
        0,
        0,
        cmButtonUiState,
        0,
    )

    ComicReadConfirmationMedalDialogContent(
        item = freeMedalComic,
        viewEvent = {},
        onDismiss = {},
    )
}

//SPメダルを利用可能
@Preview
@Composable
private fun PreviewSpMedalContent() {
    val cmButtonUiState = CmButtonUiState(
        false,
        false,
        4,
        3,
    )
    // The ninth value is 40 and the fifteenth to seventeenth values are 0, 200, 0.
    val spMedalComic = MedalComic(
        "1",
        1,
        "第一話",
        "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
        11000,
        40,
        100,
        "刃牙",
        40,
        null,
        true,
        false,
        "",
        false,
        0,
        200,
        0,
        cmButtonUiState,
        0,
    )

    ComicReadConfirmationMedalDialogContent(
        item = spMedalComic,
        viewEvent = {},
        onDismiss = {},
    )
}
