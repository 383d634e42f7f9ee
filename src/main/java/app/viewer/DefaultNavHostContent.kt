package app.viewer

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

object DefaultNavHostContent : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Ignores the receiver and always returns ExitTransition.None (no animation).
     */
    override operator fun invoke(`$this$NavHost`: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }
}
