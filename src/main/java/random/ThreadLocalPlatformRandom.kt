/*
 * Supplies each thread with its own lazily created java.util.Random for the inherited generator
 * methods.
 */
package random

import java.util.Random

public class ThreadLocalPlatformRandom: PlatformRandomBase() {
    val randoms = RandomThreadLocal()

    class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }

    override fun platformRandom() = randoms.get()
}
