/*
 * Gives get and put access to a Bundle that may be absent. makeDefault is the way to obtain an
 * instance, since BundleWrapperImpl is internal to the module.
 */
package com.lorvibex.helper

import android.os.Bundle
import java.io.Serializable

/**
 * wrapper for nullable [Bundle].
 */
interface BundleWrapper {
    fun getInt(key: String): Int?
    fun putInt(key: String, value: Int)
    fun getSerializable(key: String): Serializable?
    fun putSerializable(key: String, serializable: Serializable)

    companion object {
        fun makeDefault(bundle: Bundle?): BundleWrapper = BundleWrapperImpl(bundle)
    }
}
