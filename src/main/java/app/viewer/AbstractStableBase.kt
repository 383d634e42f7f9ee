package app.viewer

/**
 * Declares no members of its own, so everything is inherited from androidx.appcompat.app.AppCompatActivity.
 */
abstract class AbstractStableBase : androidx.appcompat.app.AppCompatActivity()
