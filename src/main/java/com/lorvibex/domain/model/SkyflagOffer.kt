/*
 * Immutable offer record that groups its publish window, conversion points and images;
 * publishEndAt is nullable, but publishStartAt is not.
 */
package com.lorvibex.domain.model

data class SkyflagOffer(
    val name: String,
    val isPublishAndroid: Boolean,
    val offerwallDetailUrl: String,
    val publishStartAt: Long,
    val publishEndAt: Long?,
    val conversionPoints: List<ConversionPoint>,
    val images: List<Image>,
) {
    /**
     * Each conversion point holds only its point value, as a Double.
     */
    data class ConversionPoint(
        val actualPoint: Double,
    )

    data class Image(
        val url: String,
    )
}
