/*
 * Collects static helpers for bit packing, argument checks and copying a segmented buffer into one
 * array, while the instance only serves as a factory for empty sorted sets. The buffer copy walks
 * segments from the first head until the length is met, and it throws EOFException if the segments
 * run out first.
 */
package app.util

import strings.FormatHelper
import lists.ListUtil
import ads.AdError2
import checks.Assertions
import app.lambda.KeywordClickHandler
import buffers.BufferSource
import buffers.BufferCopier
import segments.Segment
import segments.SegmentOps

import java.io.EOFException
import java.util.TreeSet

class BinaryUtils : KeywordClickHandler {
    companion object {
        @JvmStatic
        fun packFloatAndFlag(value: Float, flag: Boolean): Long {
            val intBits = value.toBits()
            val flagBits = if (flag) 1 else 0
            // Float bits go to the high 32 bits and the flag to bit 0, so 1.0f with true gives
            // 0x3F80000000000001.
            return intBits.toLong() shl 32 or (flagBits.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Subnormal values have no implicit leading bit, so their fraction is shifted instead.
        @JvmStatic
        public fun Double.toSignificandBits(): Long {
            // Math.getExponent yields 1024 for NaN and infinity, so only those fail the check.
            Assertions.checkArgument("not a normal value", isNormalExponent())
            return toRawBits().and(0x000f_ffff_ffff_ffffL).let {
                // For 1.0 the fraction is 0 and the implicit bit is added, giving
                // 0x0010_0000_0000_0000.
                if (Math.getExponent(this) == -1023) it.shl(1) else it.or(0x0010_0000_0000_0000L)
            }
        }

        @JvmStatic
        public inline fun Double.isNormalExponent() =
            Math.getExponent(this) <= 1023

        @JvmStatic
        fun BufferSource.toByteArray(): ByteArray {
            // A head with 3 unread bytes and a tail of 5 gives a length of 8.
            val length = headLimit - headPosition + tailRemaining

            require(length <= Int.MAX_VALUE) {
                "Unable to convert to a ByteArray: packet is too big"
            }

            var remainingBytes = length.toInt()
            // An empty packet returns the shared empty array without touching any segment.
            if (remainingBytes == 0) return SegmentOps.EmptyByteArray

            val result = ByteArray(remainingBytes)

            val first = SegmentOps.prepareFirstHead(this, 1)
            if (first != null) {
                var current: Segment = first
                var resultOffset = 0
                // The current head is released unless fetching the next one failed or found none.
                var release = true
                try {
                    while (true) {
                        // Copies no more than is still owed, so a segment with extra bytes is read
                        // only partly.
                        val sz = minOf(remainingBytes, current.writePosition - current.readPosition)
                        BufferCopier.readFully(current, result, resultOffset, sz)

                        remainingBytes -= sz
                        resultOffset += sz

                        if (remainingBytes > 0) {
                            release = false
                            current = SegmentOps.prepareNextHead(this, current) ?: break
                            release = true
                        } else {
                            break
                        }
                    }
                } finally {
                    if (release) SegmentOps.completeHead(this, current)
                }
            }

            // Reached with bytes still owed when there was no first head or no next head.
            if (remainingBytes > 0) {
                throw EOFException(ListUtil.joinNumber(remainingBytes, "Premature end of stream: expected ", " bytes"))
            }

            return result
        }

        @JvmStatic
        public inline fun checkLineRange(minLines: Int, maxLines: Int) {
            // For example, 0 and 5 fail here, while 3 and 2 pass this check but fail the next.
            if (minLines <= 0 || maxLines <= 0) {
                throw IllegalArgumentException(AdError2.joinParts("both minLines ", minLines, " and maxLines ", maxLines, " must be greater than zero"))
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException(FormatHelper.joinNumbers(minLines, maxLines, "minLines ", " must be less than or equal to maxLines "))
            }
        }
    }

    /**
     * Each call returns a new empty TreeSet, which orders its elements by natural ordering.
     */
    override fun construct(): Any = TreeSet<Any>()
}
