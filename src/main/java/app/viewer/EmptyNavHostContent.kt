/*
 * Supplies an enter-transition lambda that turns off the enter animation. The object holds no
 * state, so one shared instance can be reused by every caller.
 */
package app.viewer

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

object EmptyNavHostContent : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Ignores the receiver and always returns EnterTransition.None (no animation).
     */
    override operator fun invoke(`$this$NavHost`: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }
}
