package com.lorvibex.initializer

import javax.inject.Inject

/**
 * Only its committed factory (TwitterInitializer_Factory) names this class; AppModule does not run
 * it and nothing calls a member, so it has none.
 */
class TwitterInitializer @Inject constructor()
