package random

import platform.PlatformSupport
import java.io.Serializable

public abstract class RandomSource {
    /**
     * Generates random bits in the [bitCount] lowest bits of the integer.
     * Higher bits of the integer are zero.
     *
     * @param bitCount The number of bits to generate. The value should be in the range 0..32.
     */
    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int = nextBits(32)

    public open fun nextInt(until: Int): Int = nextInt(0, until)

    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { RangeMessages.invalidRange(from, until) }

        val n = until - from

        // n overflows to a negative value when the range is wider than Int.MAX_VALUE.
        // Int.MIN_VALUE is exactly 2^31, a power of two, so the fast branch takes it.
        if (n > 0 || n == Int.MIN_VALUE) {
            val offset = if ((n and -n) == n) {  // n is a power of 2
                // For n = 8, countLeadingZeroBits is 28, so 3 bits give 0..7; for 2^31 all 31 bits
                // are used.
                nextBits(31 - n.countLeadingZeroBits())
            } else {
                var bits: Int
                var value: Int
                do {
                    // ushr 1 keeps bits non-negative. The loop rejects bits from the last
                    // incomplete block of n, where the sum overflows, so every remainder is
                    // equally likely.
                    bits = nextInt().ushr(1)
                    value = bits % n
                } while (bits - value + (n - 1) < 0)
                value
            }
            return from + offset
        }
        // n <= 0: the range exceeds Int.MAX_VALUE, so use simple rejection sampling.
        while (true) {
            val rnd = nextInt()
            if (from <= rnd && rnd < until) return rnd
        }
    }

    /**
     * The low Int is sign-extended and borrows from the high word, but the sum still covers every
     * Long value.
     */
    public open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    public open fun nextLong(from: Long, until: Long): Long {
        require(until > from) { RangeMessages.invalidRange(from, until) }

        val n = until - from

        if (n > 0) {
            val offset = if ((n and -n) == n) {  // n is a power of 2
                val m = n.toInt()
                val nhi = (n ushr 32).toInt()
                // m is the low 32 bits of n. A non-zero m means n is at most 2^31, and the mask
                // keeps the result unsigned.
                if (m != 0) {
                    val rnd = nextBits(31 - m.countLeadingZeroBits())
                    rnd.toLong() and (0xffffffffL)
                } else if (nhi == 1) {
                    nextInt().toLong() and (0xffffffffL)
                } else {
                    // n above 2^32: the high word takes the bits past 32 and the low word is a
                    // full unsigned Int. For example, n = 2^40 gives 8 high bits.
                    val lhi = nextBits(31 - nhi.countLeadingZeroBits())  // Int
                    // Combining high/low bits into a Long
                    (lhi.toLong() shl 32) + (nextInt().toLong() and 0xffffffffL)
                }
            } else {
                var bits: Long
                var value: Long
                do {
                    bits = nextLong().ushr(1)
                    value = bits % n
                } while (bits - value + (n - 1) < 0)
                value
            }
            return from + offset
        }
        // n <= 0: the range exceeds Long.MAX_VALUE, so use simple rejection sampling.
        while (true) {
            val rnd = nextLong()
            if (from <= rnd && rnd < until) return rnd
        }
    }

    public open fun nextLongUnder1000(): Long = nextLong(0L, 1000L)

    /**
     * A default opinionated source of randomness.
     */
    public companion object SerializedRandom : RandomSource(), Serializable {
        // Resolved once when the companion is initialised. Every override forwards here, so this
        // source, not the base algorithms, decides the results.
        public val platform: RandomSource = PlatformSupport.current.defaultRandom()

        override fun nextBits(bitCount: Int) = platform.nextBits(bitCount)
        override fun nextInt(): Int = platform.nextInt()
        override fun nextInt(until: Int): Int = platform.nextInt(until)
        override fun nextInt(from: Int, until: Int): Int = platform.nextInt(from, until)
        override fun nextLong(): Long = platform.nextLong()
        override fun nextLong(from: Long, until: Long): Long = platform.nextLong(from, until)
        override fun nextLongUnder1000(): Long = platform.nextLongUnder1000()
    }
}
