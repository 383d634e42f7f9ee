/*
 * Builds two shared PointerIconType constants once, when the object is first used.
 */
package app.ui.util

object SpanConstants {

    @JvmField
    val defaultSpan: PointerIconType = PointerIconType(1000)

    @JvmField
    val wideSpan: PointerIconType

    init {
        // Only wideSpan keeps a reference to the instances built in this block.
        PointerIconType(1007)
        PointerIconType(1008)
        wideSpan = PointerIconType(1002)
    }
}
