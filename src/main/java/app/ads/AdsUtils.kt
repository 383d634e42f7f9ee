/*
 * Companion helpers build a fixed thread pool sized from the processor count, pack a float and a
 * unit-type tag into one Long and test that tag, and copy a mediation watermark into a
 * PAGRequest's extra info. In the packed layout, the raw float bits sit in bits 0..31 and the unit
 * type sits above them. The class itself implements j_2 by returning a new i_2 from construct.
 */
package app.ads

import android.text.TextUtils
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import e1.p_2
import e1.q_2
import ga.i_2
import ga.j_2
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AdsUtils : j_2<Any> {

    override fun construct(): Any = i_2<Any, Any>()

    companion object {
        @JvmStatic
        fun createThreadPool(isCriticalTask: Boolean): ExecutorService {
            // The pool gets 2 to 4 threads. For example, 8 cores gives min(4, 7) = 4, and 2 cores
            // gives min(4, max(2, 1)) = 2.
            val maxThreads = 4
            val poolSize =
                minOf(
                    maxThreads,
                    maxOf(
                        2,
                        Runtime.getRuntime().availableProcessors() - 1
                    )
                )
            return Executors.newFixedThreadPool(
                poolSize,
                androidx.work.c_2(isCriticalTask)
            )
        }

        @JvmStatic
        fun requireSpecified(sizeValue: Long) {
            // Throws IllegalArgumentException when bits 32..39 are all zero, as in a bare float
            // with no unit type.
            require(!isUnspecified(sizeValue)) { "Cannot perform operation for Unspecified type." }
        }

        /**
         * Packs [size] with the unit type 0x1_0000_0000.
         */
        @JvmStatic
        fun fromDouble(size: Double): Long = packFloatBits(4294967296L, size.toFloat())

        /**
         * Packs [size] with the unit type 0x1_0000_0000.
         */
        @JvmStatic
        fun fromInt(size: Int): Long = packFloatBits(4294967296L, size.toFloat())

        /**
         * Returns `true` if the unit-type bits (32..39) of [sizeValue] are zero, `false` otherwise.
         */
        @JvmStatic
        fun isUnspecified(sizeValue: Long): Boolean {
            val unitTypes: Array<q_2> = p_2.b
            return (sizeValue and 0xFF00000000L) == 0L
        }

        /**
         * Returns [unitType] combined with the raw float bits of [value] in the low 32 bits.
         */
        @JvmStatic
        fun packFloatBits(unitType: Long, value: Float): Long {
            val valueFloatBits = value.toBits()
            // The mask stops sign extension. -1f has the bits 0xBF800000, and its plain toLong
            // would fill the upper 32 bits and overwrite the unit type. unitType itself is not
            // masked, so it must carry no bits below 32.
            val packedB = (valueFloatBits.toLong() and 0xFFFFFFFF)
            val packed = unitType or packedB
            val unitTypes: Array<q_2> = p_2.b
            return packed
        }

        @JvmStatic
        fun addWatermark(
            pagRequest: PAGRequest,
            bidResponse: String?,
            configuration: MediationAdConfiguration
        ) {
            // A null or empty bid response or watermark leaves the request untouched.
            if (!TextUtils.isEmpty(bidResponse)) {
                val watermark =
                    configuration.getWatermark()
                if (!TextUtils.isEmpty(watermark)) {
                    var info =
                        pagRequest.getExtraInfo()
                    if (info == null) {
                        info = HashMap()
                    }
                    info.put("admob_watermark", watermark)
                    // The map must be set back when a new one was created; any earlier
                    // "admob_watermark" entry is overwritten.
                    pagRequest.setExtraInfo(info)
                }
            }
        }
    }
}
