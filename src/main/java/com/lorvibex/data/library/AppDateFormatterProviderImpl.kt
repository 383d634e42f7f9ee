/*
 * Exposes the calling thread's AppDateFormat, from the same ThreadLocal, through the domain
 * interface.
 */
package com.lorvibex.data.library

import com.lorvibex.domain.libs.AppDateFormatter
import com.lorvibex.domain.libs.AppDateFormatterProvider
import javax.inject.Inject

class AppDateFormatterProviderImpl @Inject constructor(): AppDateFormatterProvider {
    override fun get(): AppDateFormatter = appDateFormatter.get()!!
}
