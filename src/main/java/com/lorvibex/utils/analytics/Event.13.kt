package com.lorvibex.utils.analytics

import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.domain.value.BookType
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.item.ComicUiModel
import kotlin.math.min

private fun MissionRewardType.getAsItemType(): String = when (this) {
    MissionRewardType.POINT -> "point"
    MissionRewardType.SP_MEDAL -> "spMedal"
    MissionRewardType.SAVING_TIME_ITEM -> "timeSavingItem"
}

/**
 * Checks run top to bottom, so the order decides the label: [RECEIVED, COMPLETED] gives
 * "all_completed" and [COMPLETED, IN_PROGRESS] gives "task_completed". Once agreed, an empty list
 * gives "all_rewarded" because all() is true on empty.
 */
private fun List<MissionTaskStatus>.asMissionState(isAlreadyAgree: Boolean) = when {
    !isAlreadyAgree -> "before_join"
    all { it == MissionTaskStatus.RECEIVED } -> "all_rewarded"
    all { it == MissionTaskStatus.COMPLETED || it == MissionTaskStatus.RECEIVED } -> "all_completed"
    any { it == MissionTaskStatus.COMPLETED || it == MissionTaskStatus.RECEIVED } -> "task_completed"
    any { it == MissionTaskStatus.IN_PROGRESS } -> "in_progress"
    else -> "not_clear"
}

/**
 * Keeps the last segment, so "a/b/c.png" gives "c.png". A path with no slash comes back whole, and
 * a null path gives "".
 */
private fun getImageName(path: String?) = path?.split('/')?.lastOrNull() ?: ""

/**
 * Caps the value at 100 characters, so a 150-character string keeps its first 100. Shorter strings
 * come back unchanged.
 */
private fun trimming(s: String): String = s.substring(0, min(100, s.length))

private fun ComicUiModel.ComicType?.getAsMangaType(): String = when (this) {
    ComicUiModel.ComicType.MEDAL -> "free"
    ComicUiModel.ComicType.TICKET -> "waitingFree"
    ComicUiModel.ComicType.SELL -> "sell"
    ComicUiModel.ComicType.STORE_TITLE -> "storeTitle"
    ComicUiModel.ComicType.STORE_CONTENT -> "storeVolume"
    ComicUiModel.ComicType.CLOSED -> "closed"
    null -> "closed"
}

private fun ComicForListUiModel.ComicType?.getAsMangaType(): String = when (this) {
    ComicForListUiModel.ComicType.MEDAL -> "free"
    ComicForListUiModel.ComicType.TICKET -> "waitingFree"
    ComicForListUiModel.ComicType.SELL -> "sell"
    // Both store types share "store" here, while the ComicUiModel mapping keeps title and volume
    // apart.
    ComicForListUiModel.ComicType.STORE_TITLE -> "store"
    ComicForListUiModel.ComicType.STORE_VOLUME -> "store"
    ComicForListUiModel.ComicType.CLOSED -> "closed"
    null -> "closed"
}

private fun BookType.getAsMangaType(): String = when (this) {
    BookType.MEDAL -> "free"
    BookType.TICKET -> "waitingFree"
    BookType.SELL -> "sell"
    else -> "closed"
}

fun RevenueModelType?.getAsMangaType(): String = when (this) {
    RevenueModelType.MEDAL -> "free"
    RevenueModelType.TICKET -> "waitingFree"
    RevenueModelType.SELL -> "sell"
    null -> "closed"
}

private fun FreemiumComicReadType.readTypeToString(
    pointValue: Int?,
    purchasePointValue: Int?,
    coinValue: Int,
    usedPoint: Int,
): String? = when (this) {
    FreemiumComicReadType.FREE -> "free"
    FreemiumComicReadType.FREE_MEDAL -> "freeMedal"
    FreemiumComicReadType.SP_MEDAL -> "spMedal"
    FreemiumComicReadType.BONUS_MEDAL -> "bonusMedal"
    FreemiumComicReadType.COIN -> {
        when {
            // This equality is tested before the coin check, so pointValue 30 with usedPoint 30
            // gives "point" even when coinValue > 0. A null pointValue never matches. coinValue 10
            // with usedPoint 5 gives "coinAndPoint".
            usedPoint == pointValue -> "point"
            coinValue > 0 && usedPoint > 0 -> "coinAndPoint"
            else -> "coin"
        }
    }

    FreemiumComicReadType.TICKET -> "ticket"
    FreemiumComicReadType.MOVIE -> "movie"
    // REREAD has no read-type label and yields null.
    FreemiumComicReadType.REREAD -> null
    FreemiumComicReadType.PURCHASE -> {
        when {
            usedPoint == purchasePointValue -> "pointForPurchase"
            coinValue > 0 && usedPoint > 0 -> "coinAndPointForPurchase"
            else -> "coinForPurchase"
        }
    }

    FreemiumComicReadType.PREMIUM_TICKET -> "premiumTicket"
}
