package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

data class TimeSavingsUseItemBodyEntity(
    @b_2("app") val app: App,
    @b_2("ver") val ver: String,
    @b_2("book_title_key") val bookTitleKey: String
) {
    /**
     * Same strings as TicketReadEpisodeBodyEntity.App; annotation and value must stay equal.
     */
    enum class App(val value: String) {
        @b_2("ios") IOS("ios"),
        @b_2("android") ANDROID("android")
    }
}
