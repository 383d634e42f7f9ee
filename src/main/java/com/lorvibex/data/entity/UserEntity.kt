/*
 * Gson model of a user record: identity, device and API key, coin tallies, web charge state and
 * linked accounts are declared non-null. Nickname, handover key, friend code, invitation count and
 * reset time are nullable and default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Coins are held in four separate Int tallies: regular and bonus, each split into usable and
 * unusable. registeredAccounts is a nested entity declared non-null.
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
