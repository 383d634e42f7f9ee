/*
 * Backs BundleWrapper with a possibly null Bundle. With no bundle, every getter returns null and
 * every put is silently dropped.
 */
package com.lorvibex.helper

import android.os.Bundle
import java.io.Serializable

internal class BundleWrapperImpl(
    private val bundle: Bundle?,
) : BundleWrapper {

    override fun getInt(key: String): Int? =
        bundle?.let {
            // The containsKey check is needed because Bundle.getInt returns 0 for a missing key,
            // which would be indistinguishable from a stored 0.
            if (bundle.containsKey(key)) {
                it.getInt(key)
            } else {
                null
            }
        }

    override fun getSerializable(key: String): Serializable? =
        bundle?.getSerializable(key)

    override fun putInt(key: String, value: Int) {
        bundle?.putInt(key, value)
    }

    override fun putSerializable(key: String, serializable: Serializable) {
        bundle?.putSerializable(key, serializable)
    }
}
