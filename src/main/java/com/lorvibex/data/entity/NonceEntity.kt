/*
 * Wraps the single nonce string that Gson reads from a JSON body.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class NonceEntity(
    @SerializedName("nonce") val nonce: String
)
