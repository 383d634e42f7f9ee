/*
 * Gson model that reads a single license_code string from a JSON body.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class ContentLicenseKeyEntity(
  @SerializedName("license_code")
  val licenseCode: String,
)
