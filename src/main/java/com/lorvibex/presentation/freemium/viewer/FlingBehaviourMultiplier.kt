/*
 * Wraps a snapping fling so every fling starts at a fixed multiple of the gesture's velocity.
 * performFling runs the wrapped behaviour's own performFling inside the caller's ScrollScope, so
 * all the snapping logic stays in the wrapped behaviour.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior

/**
 * スクロールコンポーネントのfling速度に倍率を掛けて、ページを捲る量を増やすためのdecorator
 */
@OptIn(ExperimentalFoundationApi::class)
internal class FlingBehaviourMultiplier(
    private val baseFlingBehavior: SnapFlingBehavior,
) : FlingBehavior {
    /**
     * A fling of 1000 px/s reaches the snapping logic as 2000 px/s.
     */
    private val multiplier = 2.0f

    /**
     * Whatever the wrapped behaviour returns is passed back as it is, not divided by the
     * multiplier.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        with(baseFlingBehavior) { performFling(initialVelocity * multiplier) }
}
