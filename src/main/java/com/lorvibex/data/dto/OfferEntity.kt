/*
 * Models one offer as Gson decodes it from JSON, with each property bound to the key in its
 * SerializedName annotation. Nested classes hold the conversion steps, images, descriptions and
 * categories that the offer lists.
 */
package com.lorvibex.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection rather than through this constructor. A key missing from the
 * JSON can therefore leave a non-null property, such as a list, null despite its Kotlin type.
 * publishEndAt is the one top-level field declared nullable.
 */
data class OfferEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("isPublishAndroid") val isPublishAndroid: Boolean,
    @SerializedName("platformType") val platformType: Int,
    @SerializedName("appId") val appId: String,
    @SerializedName("actionUrl") val actionUrl: String,
    @SerializedName("offerwallDetailUrl") val offerwallDetailUrl: String,
    @SerializedName("publishStartAt") val publishStartAt: String,
    @SerializedName("publishEndAt") val publishEndAt: String?,
    @SerializedName("conversionPoints") val conversionPoints: List<ConversionPoint>,
    @SerializedName("cvCategoryType") val cvCategoryType: Int,
    @SerializedName("cvCategory") val cvCategory: String,
    @SerializedName("approvalType") val approvalType: Int,
    @SerializedName("approvalPeriod") val approvalPeriod: Int,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("descriptions") val descriptions: List<Description>,
    @SerializedName("offerCategories") val offerCategories: List<OfferCategory>,
    @SerializedName("isChallengeable") val isChallengeable: Boolean,
    @SerializedName("recommendOrder") val recommendOrder: Int,
) {
    /**
     * Holds one entry per step. saleAmount, saleStartAt and saleEndAt are nullable, so the JSON
     * may omit them or send null.
     */
    data class ConversionPoint(
        @SerializedName("step") val step: Int,
        @SerializedName("name") val name: String,
        @SerializedName("point") val point: Double,
        @SerializedName("actualPoint") val actualPoint: Double,
        @SerializedName("saleType") val saleType: Int,
        @SerializedName("saleAmount") val saleAmount: Double?,
        @SerializedName("saleStartAt") val saleStartAt: String?,
        @SerializedName("saleEndAt") val saleEndAt: String?,
    )

    data class Description(
        @SerializedName("text") val text: String,
        @SerializedName("type") val type: Int,
    )

    /**
     * Has the same shape as Description, with url in place of text, and keeps type as the raw JSON
     * integer.
     */
    data class Image(
        @SerializedName("url") val url: String,
        @SerializedName("type") val type: Int,
    )

    data class OfferCategory(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    )
}
