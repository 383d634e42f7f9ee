/*
 * Request body for account activation, serialized with Gson. It carries the activation key, the
 * activation code and a password, and can also carry a platform and a version, both of which
 * default to null.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class RegistrationAccountActivationBodyEntity(
  @SerializedName("activation_key") val activationKey: String,
  @SerializedName("activation_code") val activationCode: String,
  @SerializedName("password") val password: String,
  @SerializedName("app") val app: App? = null,
  @SerializedName("ver") val ver: String? = null,
) {
  /**
   * Gson writes each constant as its SerializedName string, and the value property holds that same
   * string.
   */
  enum class App(val value: String) {
    @SerializedName("ios")
    IOS("ios"),

    @SerializedName("android")
    ANDROID("android"),
  }
}
