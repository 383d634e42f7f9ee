/*
 * Describes a user record read from JSON. Each property is bound to a snake_case key through
 * @SerializedName, so renaming a Kotlin property keeps the wire format, while editing an
 * annotation changes which key is read.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The last five properties are nullable with null defaults, so they can be omitted when the object
 * is built in Kotlin. registeredAccounts nests a UserRegisteredAccountsEntity under its own key.
 */
data class UserEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("charged")
    val charged: Boolean,
    @SerializedName("tweet_and_recovery_done")
    val tweetAndRecoveryDone: Boolean,
    @SerializedName("sp_medal_count")
    val spMedalCount: Int,
    @SerializedName("free_medal_count")
    val freeMedalCount: Int,
    @SerializedName("welcome_medal_given")
    val welcomeMedalGiven: Boolean,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("api_key")
    val apiKey: String,
    @SerializedName("coin_count")
    val coinCount: Int,
    @SerializedName("bonus_coin_count")
    val bonusCoinCount: Int,
    @SerializedName("unusable_coin_count")
    val unusableCoinCount: Int,
    @SerializedName("unusable_bonus_coin_count")
    val unusableBonusCoinCount: Int,
    @SerializedName("point_count")
    val pointCount: Int,
    @SerializedName("charged_on_web")
    val chargedOnWeb: Boolean,
    @SerializedName("registered_accounts")
    val registeredAccounts: UserRegisteredAccountsEntity,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("handover_key")
    val handoverKey: String? = null,
    @SerializedName("friend_code")
    val friendCode: String? = null,
    @SerializedName("invitation_count")
    val invitationCount: Int? = null,
    @SerializedName("reset_at")
    val resetAt: String? = null
)
