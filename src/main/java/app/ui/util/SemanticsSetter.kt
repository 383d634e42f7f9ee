/*
 * A callback that receives a single Defaults value, which may be null.
 */
package app.ui.util

interface SemanticsSetter {

    fun setValue(value: Defaults?)
}
