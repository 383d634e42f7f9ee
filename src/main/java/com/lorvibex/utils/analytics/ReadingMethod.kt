/*
 * Gives each way of opening an episode a fixed analytics string shaped "category/way", where the
 * category is the sealed group it sits in: free, sell, waitingFree or store. Every leaf is a
 * singleton, so callers choose a case by object and read its string through method.
 */
package com.lorvibex.utils.analytics

/**
 * 閲覧方法
 */
sealed class ReadingMethod {
    /**
     * Each leaf overrides this with a constant, so it never changes between reads.
     */
    abstract val method: String

    sealed class Free : ReadingMethod() {
        object FreeOnly : Free() { override val method = "free/free" }
        data object Purchase : Free() { override val method = "free/purchase" }
        object Coin : Free() { override val method = "free/purchasedCoin" }
        object FreeMedal : Free() { override val method = "free/freeMedal" }
        object BonusMedal : Free() { override val method = "free/bonusMedal" }
        object SpMedal : Free() { override val method = "free/spMedal" }
        object CmWatched : Free() { override val method = "free/cmWatched" }

        /**
         * Repeat reads add a third segment, "repeatReading", and the two free variants tell apart
         * whether coins were bought before.
         */
        object Repeat : Free() { override val method = "free/purchasedCoin/repeatReading" }
        object RepeatNoCoin : Free() { override val method = "free/noCoin/repeatReading" }
    }

    sealed class Sell : ReadingMethod() {
        data object Purchase : Sell() { override val method = "sell/purchase" }
        data object Coin : Sell() { override val method = "sell/purchasedCoinPaid" }
    }

    sealed class WaitingFree : ReadingMethod() {
        object Free : WaitingFree() { override val method = "waitingFree/free" }
        data object Purchase : WaitingFree() { override val method = "waitingFree/purchase" }
        object Coin : WaitingFree() { override val method = "waitingFree/purchasedCoinPaid" }
        data object PremiumTicket : WaitingFree() { override val method = "waitingFree/premiumTicket" }
        /**
         * The logged value here is "charge", not "ticket", so this string cannot be built from the
         * object's name.
         */
        object Ticket : WaitingFree() { override val method = "waitingFree/charge" }

        object CmWatched : WaitingFree() { override val method = "waitingFree/cmWatched" }
        object Repeat : WaitingFree() { override val method = "waitingFree/repeatReading" }
    }

    sealed class Store : ReadingMethod() {
        object Free : Store() { override val method = "store/free" }
        object CoinPaid : Store() { override val method = "store/purchasedCoinPaid" }
    }
}
