/*
 * Describes a comment post body; Gson maps the bracketed JSON keys "comment[star]" and
 * "comment[message]" onto plain properties, and app and ver default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserCommentsBodyEntity(
    @SerializedName("comment[star]")
    val commentLeftSquareBracketstarRightSquareBracket: String,
    @SerializedName("comment[message]")
    val commentLeftSquareBracketmessageRightSquareBracket: String,
    @SerializedName("book_title_key")
    val bookTitleKey: String,
    @SerializedName("app")
    val app: App? = null,
    @SerializedName("ver")
    val ver: String? = null
){
    enum class App(val value: String) {

        @SerializedName("ios")
        IOS("ios"),

        @SerializedName("android")
        ANDROID("android")
    }
}
