package platform

import random.RandomSource
import random.ThreadLocalPlatformRandom

/** The platform's pieces that RandomSource takes its default source from: one Random per thread. */
open class PlatformSupport {
    open fun defaultRandom(): RandomSource = ThreadLocalPlatformRandom()

    companion object {
        @JvmField
        val current: PlatformSupport = PlatformSupport()
    }
}
