package random

/** The message RandomSource gives when a range to draw from is empty. */
internal object RangeMessages {
    fun invalidRange(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
}
