/*
 * Two disabled singletons, typed Nothing so they fit any T, or Enabled with a value.
 */
package com.lorvibex.aigentrecommendation.data

sealed interface AigentRecommendationStatus<out T> {
    object DisabledDisplay : AigentRecommendationStatus<Nothing>

    object DisabledAll : AigentRecommendationStatus<Nothing>

    data class Enabled<out T>(val value: T) : AigentRecommendationStatus<T>
}
