package com.lorvibex.initializer

import javax.inject.Inject

/**
 * Only its committed factory (ReproInitializer_Factory) names this class; AppModule does not run
 * it and nothing calls a member, so it has none. Repro is set up by ReproScreenTracker.
 */
class ReproInitializer @Inject constructor()
