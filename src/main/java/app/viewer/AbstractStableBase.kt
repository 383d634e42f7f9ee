package app.viewer

/**
 * Declares no members of its own, so everything is inherited from h.d_2.
 */
abstract class AbstractStableBase : h.d_2()
