/*
 * An immutable record of one rotary scroll: vertical and horizontal pixel deltas, the source
 * device id and the event uptime in milliseconds. Equality requires all four fields to match.
 * hashCode and toString use the same field order: vertical, horizontal, uptime, then device id.
 */
package ui.rotary

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val deviceId: Int,
    val uptimeMillis: Long
) {
    override fun equals(other: Any?): Boolean {
        if (other is RotaryScrollEvent &&
            other.verticalScrollPixels == this.verticalScrollPixels &&
            other.horizontalScrollPixels == this.horizontalScrollPixels &&
            other.uptimeMillis == this.uptimeMillis &&
            other.deviceId == this.deviceId
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Each later step multiplies the running hash by 31 before adding the next field's hash.
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(" +
                "verticalScrollPixels=$verticalScrollPixels," +
                "horizontalScrollPixels=$horizontalScrollPixels," +
                "uptimeMillis=$uptimeMillis," +
                "deviceId=$deviceId" +
                ")"
    }
}
