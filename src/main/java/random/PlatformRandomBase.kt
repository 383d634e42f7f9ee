package random

import java.util.Random

public abstract class PlatformRandomBase : RandomSource() {
    abstract fun platformRandom(): Random

    // Keeps the top bitCount bits of a random Int; a bitCount of 0 yields 0.
    final override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (platformRandom().nextInt() ushr (32 - bitCount))

    final override fun nextInt(): Int =
        platformRandom().nextInt()

    /**
     * Random.nextInt(bound) throws for a non-positive until, without the range message that
     * RandomSource gives.
     */
    final override fun nextInt(until: Int): Int =
        platformRandom().nextInt(until)

    final override fun nextLong(): Long =
        platformRandom().nextLong()
}
